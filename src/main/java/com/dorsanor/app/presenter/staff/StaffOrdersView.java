/*
 * Receives one page of orders from StaffPresenter.getStaffOrders, requested by date range, order
 * type and page, or the error message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffOrdersBean;
import com.dorsanor.app.view.BaseView;

public interface StaffOrdersView extends BaseView {
    void getStaffOrdersSuc(StaffOrdersBean staffOrdersBean);
    void getStaffOrdersFail(String message);
}
