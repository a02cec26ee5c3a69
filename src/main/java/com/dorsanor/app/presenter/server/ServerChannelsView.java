/*
 * Delivers a ServerChannelTotalBean on success or a failure message; also inherits BaseView's
 * members.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerChannelTotalBean;
import com.dorsanor.app.view.BaseView;

public interface ServerChannelsView extends BaseView {
    void getServerChannelsSuc(ServerChannelTotalBean serverChannelTotalBeans);
    void getServerChannelsFail(String msg);
}
