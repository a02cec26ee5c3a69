/*
 * Receives one page of refunds from StaffPresenter.getStaffRefundList, or the error message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffRefundListBean;
import com.dorsanor.app.view.BaseView;

public interface StaffRefundView extends BaseView {
    void getRefundListSuc(StaffRefundListBean refundListBean);
    void onFail(String message);
}
