/*
 * focusSuc and cancleFocusSuc carry no data; onFail receives the message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface FocusView extends BaseView {
    void focusSuc();

    void cancleFocusSuc();

    void onFail(String message);
}
