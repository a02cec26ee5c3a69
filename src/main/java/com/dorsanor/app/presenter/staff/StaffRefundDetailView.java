/*
 * Shared by getRefundOrderDetail and confirmRefund in StaffPresenter. Both report failures through
 * the same onFail, which cannot tell which call failed.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffRefundDetail;
import com.dorsanor.app.view.BaseView;

public interface StaffRefundDetailView extends BaseView {
    void getRefundDetailSuc(StaffRefundDetail staffRefundDetail);
    void onFail(String message);
    void confirmRefundSuc();
    void deleteRefundOrderSuc();
}
