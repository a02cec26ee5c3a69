/*
 * Delivers a ServerIndirectMerchantsBean on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerIndirectMerchantsBean;

public interface ServerIndirectMerchantView {
    void getServerIndirectMerchantsSuc(ServerIndirectMerchantsBean indirectMerchantsBeans);
    void getServerIndirectMerchantsFail(String msg);
}
