/*
 * Collects the results of the four leaguer queries in StaffPresenter. Each query has its own
 * success method and bean type, but all four report errors through the single
 * getStaffLeaguersFail. A view that starts several queries at once therefore cannot tell from a
 * failure which query it belongs to.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.entity.staff.StaffActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffLatentActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffLoseLeaguersBean;
import com.dorsanor.app.entity.staff.StaffOtherLeaguersBean;
import com.dorsanor.app.view.BaseView;

public interface StaffLeaguerListView extends BaseView {
    void getStaffActiveLeaguersSuc(StaffActiveLeaguersBean staffActiveLeaguersBean);
    void getStaffLatentActiveLeaguersSuc(StaffLatentActiveLeaguersBean staffLatentActiveLeaguersBean);
    void getStaffLoseLeaguersSuc(StaffLoseLeaguersBean staffLoseLeaguersBean);
    void getStaffOtherLeaguersSuc(StaffOtherLeaguersBean staffOtherLeaguersBean);
    void getStaffLeaguersFail(String message);
}
