/*
 * Callbacks for a purchase payment: separate result beans for the WeChat and Ali paths, a
 * no-argument notice once manual payment info is submitted, and one shared onFail message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.AliPurchaseResponseBean;
import com.dorsanor.app.entity.channel.WechatPurchaseResponseBean;
import com.dorsanor.app.view.BaseView;

public interface PurchasePayView extends BaseView {
    void onFail(String msg);
    void wechatPurchase(WechatPurchaseResponseBean wechatPurchaseResponse);
    void aliPurchase(AliPurchaseResponseBean aliPurchaseResponseBean);
    void submitManualPayInfo();
}
