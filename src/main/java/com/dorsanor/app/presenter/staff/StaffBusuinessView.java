/*
 * Receives the business bill summary that StaffPresenter.getBusinessBillsInfo fetches for a staff
 * id and date range, or the failure message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffBusinessBillsBean;
import com.dorsanor.app.view.BaseView;

public interface StaffBusuinessView extends BaseView {
    void getBusinessBillsSuc(StaffBusinessBillsBean staffBusinessBillsBean);
    void getBusinessBillsFail(String message);
}
