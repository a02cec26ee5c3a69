/*
 * Delivers a ServerDirectMerchantsBean on success or a failure message string.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ServerDirectMerchantsBean;

public interface ServerDirectMerchantView {
    void getServerDirectMerchantsSuc(ServerDirectMerchantsBean serverDirectMerchantsBean);
    void getServerDirectMerchantsFail(String msg);
}
