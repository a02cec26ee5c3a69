/*
 * Delivers a ServerDataBean on success or a message through onFail.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ServerDataBean;

public interface ServerDataView {
    void getServerDataSuc(ServerDataBean serverDataBean);
    void onFail(String msg);
}
