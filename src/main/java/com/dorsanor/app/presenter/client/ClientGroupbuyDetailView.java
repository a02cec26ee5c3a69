/*
 * Success arrives through getClientGroupbuyDetail with a ClientGroupbuyDetailBean; failures arrive
 * as a message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientGroupbuyDetailBean;
import com.dorsanor.app.view.BaseView;

public interface ClientGroupbuyDetailView extends BaseView {
    void getClientGroupbuyDetail(ClientGroupbuyDetailBean groupbuyDetailBean);

    void onFail(String message);
}
