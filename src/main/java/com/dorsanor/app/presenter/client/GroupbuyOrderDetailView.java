/*
 * Success arrives through getGroupbuyOrderDetail with a GroupbuyOrderBean; failures arrive as a
 * message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.GroupbuyOrderBean;
import com.dorsanor.app.view.BaseView;

public interface GroupbuyOrderDetailView extends BaseView {
    void getGroupbuyOrderDetail(GroupbuyOrderBean groupbuyOrderBean);

    void onFail(String message);
}
