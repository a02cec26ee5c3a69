/*
 * Callbacks for binding a bank card: bare success, or a failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface BindBankcardView extends BaseView {
    void bindBankcardSuc();

    void bindBankcardFail(String message);
}
