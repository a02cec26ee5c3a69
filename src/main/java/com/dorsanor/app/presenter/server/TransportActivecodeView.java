/*
 * Signals active-code transport success with no value, or failure through onFail.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.view.BaseView;

public interface TransportActivecodeView extends BaseView {
    void transportActiveCodeSuc();
    void onFail(String msg);
}
