/*
 * Callbacks for a view receiving seller evaluations, with errors reported through onFail as a
 * message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerEvaluationsBean;
import com.dorsanor.app.view.BaseView;

public interface SellerEvaluationsView  extends BaseView {
    void getSellerEvaluationsSuc(SellerEvaluationsBean evaluationsBean);
    void onFail(String errmsg);
}
