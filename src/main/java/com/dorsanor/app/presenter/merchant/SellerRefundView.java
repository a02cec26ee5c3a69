/*
 * Callbacks for a refund list view: the list bean on success, an error message via onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.RefundListBean;
import com.dorsanor.app.view.BaseView;

public interface SellerRefundView extends BaseView {
    void getRefundListSuc(RefundListBean listBean);
    void onFail(String errmsg);
}
