/*
 * Receives a list of EvaluateTagBean, or a bare submitEvaluationSuc signal; one onFail message
 * callback serves both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.EvaluateTagBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface EvaluateView extends BaseView {
    void getEvaluateTagsSuc(List<EvaluateTagBean> evaluateTagBeans);

    void submitEvaluationSuc();

    void onFail(String message);
}
