/*
 * Delivers a ServerInfoBean on success or a failure message string; extends BaseView.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerInfoBean;
import com.dorsanor.app.view.BaseView;

public interface ServerInfoView extends BaseView {
    void getServerInfoSuc(ServerInfoBean serverInfoBean);
    void getServerInfoFail(String msg);
}
