/*
 * Bank-card unbind callbacks: a bare success, or a failure with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface UnbindBankcardView extends BaseView {
    void unbindBankcardSuc();
    void unbindBankcardFail(String msg);
}
