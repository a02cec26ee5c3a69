/*
 * Collects the outcomes of three StaffPresenter calls on one order: getStaffOrderDetail,
 * noteStaffOrder and staffRefund, each with its own success and failure pair.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffOrderDetailBean;
import com.dorsanor.app.view.BaseView;

public interface StaffOrderDetailView extends BaseView {
    void getStaffDetailSuc(StaffOrderDetailBean staffOrderDetailBean);
    void getStaffOrderDetailFail(String message);
    void noteOrderSuc();
    void noteOrderFail(String message);
    void refundSuc();
    void refundFail(String message);
}
