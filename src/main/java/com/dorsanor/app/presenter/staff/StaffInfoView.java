/*
 * Receives the staff info bean from StaffPresenter.getStaffInfo, or the error response's message.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffInfoBean;
import com.dorsanor.app.view.BaseView;

public interface StaffInfoView extends BaseView {
    void getStaffInfoSuc(StaffInfoBean staffInfoBean);
    void onFail(String message);
}
