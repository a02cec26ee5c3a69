/*
 * Receives a GroupbuyEvaluationsBean or a failure message; this interface does not extend
 * BaseView.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.GroupbuyEvaluationsBean;

public interface GroupbuyEvaluationsView {
    void getGroupbuyEvaluationsSuc(GroupbuyEvaluationsBean groupbuyEvaluationsBean);

    void onFail(String message);
}
