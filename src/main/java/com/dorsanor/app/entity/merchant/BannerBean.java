/*
 * Pairs an image and a title for one banner; with no no-arg constructor both values are given at
 * creation, and it implements Serializable so it can go through Java serialization.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String img;
    private String title;

    public BannerBean(String img, String title) {
        this.img = img;
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
