/*
 * Callbacks for a refund detail view covering loading, confirming and deleting a refund; all three
 * share onFail for errors.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.RefundOrderDetail;
import com.dorsanor.app.view.BaseView;

public interface RefundDetailView extends BaseView {
    void getRefundDetailSuc(RefundOrderDetail orderDetail);
    void confirmRefundSuc();
    void deleteRefundOrderSuc();
    void onFail(String errmsg);
}
