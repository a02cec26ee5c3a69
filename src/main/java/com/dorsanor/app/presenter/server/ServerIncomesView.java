/*
 * Delivers a ServerIncomesInfo on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerIncomesInfo;

public interface ServerIncomesView {
    void getServerIncomesInfoSuc(ServerIncomesInfo serverIncomesInfo);
    void getServerIncomesInfoFail(String msg);
}
