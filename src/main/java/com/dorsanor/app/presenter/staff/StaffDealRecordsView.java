/*
 * Receives the deal records that StaffPresenter.getDealRecords fetches for a staff id and date
 * range, or the error message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffDealRecordsBean;
import com.dorsanor.app.view.BaseView;

public interface StaffDealRecordsView extends BaseView {
    void getStaffDayFinanceSuc(StaffDealRecordsBean staffDealRecordsBean);
    void getStaffDayFinanceFail(String message);
}
