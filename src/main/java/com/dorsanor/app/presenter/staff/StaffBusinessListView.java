/*
 * Receives one page of business bills from StaffPresenter.getBusinessBillList, or the error
 * message on failure.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffBusinessBean;

public interface StaffBusinessListView {
    void getBusinessBillListFail(String message);
    void getBusinessBillListSuc(StaffBusinessBean staffBusinessBean);
}
