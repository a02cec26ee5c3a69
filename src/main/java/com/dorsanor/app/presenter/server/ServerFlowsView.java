/*
 * Delivers a ServerFlowsBean on success or a message through onFail; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerFlowsBean;
import com.dorsanor.app.view.BaseView;

public interface ServerFlowsView extends BaseView {
    void getServerFlowsSuc(ServerFlowsBean serverFlowsBean);
    void onFail(String msg);
}
