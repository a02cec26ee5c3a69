/*
 * Delivers a merchant-package GroupbuyDetailBean, plus bare add and edit success signals; one
 * onFail covers all three.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.merchant.GroupbuyDetailBean;
import com.dorsanor.app.view.BaseView;

public interface GroupbuyView extends BaseView {
    void getGroupbuyDetail(GroupbuyDetailBean groupbuyDetailBean);

    void onFail(String message);

    void addGroupbuySuc();

    void editGroupbuySuc();
}
