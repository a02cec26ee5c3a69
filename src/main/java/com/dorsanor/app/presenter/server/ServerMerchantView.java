/*
 * Delivers a ServerMerchantTotalBean on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerMerchantTotalBean;

public interface ServerMerchantView {
    void getServerMerchantDetailsSuc(ServerMerchantTotalBean serverMerchantTotalBean);
    void getServerMerchantDetailsFail(String msg);
}
