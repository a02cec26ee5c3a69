/*
 * Callbacks for sending a Rongyun message: a bare success, or a failure with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface SendRongyunMsgView extends BaseView {
    void sendRmsgSuc();
    void sendRmsgFail(String msg);
}
