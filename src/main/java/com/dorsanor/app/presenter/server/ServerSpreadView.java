/*
 * Delivers a ServerSpreadInfo on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerSpreadInfo;

public interface ServerSpreadView {
    void getServerSpreadInfoSuc(ServerSpreadInfo serverSpreadInfo);
    void getServerSpreadInfoFail(String msg);
}
