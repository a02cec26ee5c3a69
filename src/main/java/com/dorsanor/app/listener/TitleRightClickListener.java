/*
 * No-argument callback fired through rightTitleClick.
 */
package com.dorsanor.app.listener;

public interface TitleRightClickListener {

    void rightTitleClick();

}
