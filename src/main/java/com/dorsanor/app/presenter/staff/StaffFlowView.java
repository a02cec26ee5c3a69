/*
 * Receives one page of flow data from StaffPresenter.getStaffFlow, or the failure message from the
 * error response.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffFlowBean;
import com.dorsanor.app.view.BaseView;

public interface StaffFlowView extends BaseView {
    void getStaffFlowSuc(StaffFlowBean staffFlowBean);
    void getStaffFlowFail(String message);
}
