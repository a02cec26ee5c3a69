/*
 * Receives the leaguer model from StaffPresenter.getStaffLeaguerModel, or the failure message from
 * the error response.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffLeaguerModel;
import com.dorsanor.app.view.BaseView;

public interface StaffLeaguerModelView extends BaseView {
    void getStaffLeaguerModelSuc(StaffLeaguerModel staffLeaguerModel);
    void getStaffLeaguerModelFail(String message);
}
