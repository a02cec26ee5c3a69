/*
 * Callbacks for starting a service: a bare success, or a failure with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface ServiceView extends BaseView {
    void startServiceSuc();
    void startServiceFail(String msg);
}
