/*
 * Delivers a ServerSellerFlowsBean through getServerSellerFlows on success, or a message through
 * onFail; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerSellerFlowsBean;
import com.dorsanor.app.view.BaseView;

public interface ServerSellerFlowsView extends BaseView {
    void getServerSellerFlows(ServerSellerFlowsBean serverSellerFlowsBean);
    void onFail(String msg);
}
