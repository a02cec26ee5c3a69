/*
 * Delivers merchant income details as a ServerMerchantIncomeDetailsBean, or a failure message
 * string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerMerchantIncomeDetailsBean;

public interface ServerMerchantIncomeListView {
    void getServerMerchantIncomesSuc(ServerMerchantIncomeDetailsBean serverMerchantIncomeDetailsBean);
    void getServerMerchantIncomesFail(String msg);
}
