/*
 * View contract receiving a ClientEvaluationsBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientEvaluationsBean;
import com.dorsanor.app.view.BaseView;

public interface ClientEvaluationsView extends BaseView {
    void getClientEvaluationsSuc(ClientEvaluationsBean clientEvaluationsBean);

    void onFail(String message);
}
