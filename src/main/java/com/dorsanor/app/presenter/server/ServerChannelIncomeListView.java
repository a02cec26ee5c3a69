/*
 * Delivers channel income details as a ServerChannelIncomeDetailsBean, or a failure message
 * string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerChannelIncomeDetailsBean;

public interface ServerChannelIncomeListView {
    void getIncomeListSuc(ServerChannelIncomeDetailsBean serverChannelIncomeDetailsBean);
    void getIncomeListFail(String msg);
}
