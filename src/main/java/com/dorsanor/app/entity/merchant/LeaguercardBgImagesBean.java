/*
 * Holds a list of background strings; getBackground returns the same list reference that was set,
 * or null if none was.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class LeaguercardBgImagesBean {

    private List<String> background;

    public List<String> getBackground() {
        return background;
    }

    public void setBackground(List<String> background) {
        this.background = background;
    }
}
