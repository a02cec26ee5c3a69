/*
 * Delivers a PurchaseOrderInfoBean on success or a message string through onFail.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.PurchaseOrderInfoBean;

public interface PurchaseOrderView {
    void getPurchaseOrderInfoSuc(PurchaseOrderInfoBean purchaseOrderInfo);
    void onFail(String msg);
}
