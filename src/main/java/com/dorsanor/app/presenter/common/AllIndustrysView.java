/*
 * Receives the industry list from CommonPresenter.getAllIndustrys as BusinessScopeBean items, or
 * the error message.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface AllIndustrysView extends BaseView {
  void getAllIndustrysSuc(List<BusinessScopeBean> industries);
  void getAllIndustrysFail(String msg);
}
