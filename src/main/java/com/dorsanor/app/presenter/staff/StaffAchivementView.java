/*
 * Receives StaffPresenter.getStaffAchivement results: the achievement bean on success, or the
 * message taken from the error response.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffAchivementBean;
import com.dorsanor.app.view.BaseView;

public interface StaffAchivementView extends BaseView {
    void getStaffAchivementSuc(StaffAchivementBean achivementBean);
    void onFail(String message);
}
