/*
 * Delivers flow-cost income details as a ServerFlowcostIncomeDetailsBean, or a failure message
 * string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerFlowcostIncomeDetailsBean;

public interface ServerFlowcostIncomeListView {
    void getServerFlowcostIncomeListSuc(ServerFlowcostIncomeDetailsBean serverFlowcostIncomeDetails);
    void getServerFlowcostIncomeListFail(String msg);
}
