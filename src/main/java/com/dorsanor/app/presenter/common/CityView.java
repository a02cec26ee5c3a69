/*
 * Receives city data from CommonPresenter.getCitys as a list of ProvinceBean, or an error message.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface CityView extends BaseView {
     void getCitysSuc(List<ProvinceBean> provinces);
     void getCitysFail(String msg);
}
