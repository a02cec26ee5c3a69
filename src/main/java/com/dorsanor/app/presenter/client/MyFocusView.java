/*
 * Adds a FocusFriendsBean callback to FocusView's focus, cancel and onFail callbacks.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.FocusFriendsBean;

public interface MyFocusView extends FocusView {
    void getMyFocus(FocusFriendsBean focusFriendsBean);

}
