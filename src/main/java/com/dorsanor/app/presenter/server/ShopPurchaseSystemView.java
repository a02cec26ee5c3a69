/*
 * Delivers a ShopPurchaseSystemsBean on success or a message through onFail; also inherits
 * BaseView's members.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.channel.ShopPurchaseSystemsBean;
import com.dorsanor.app.view.BaseView;

public interface ShopPurchaseSystemView extends BaseView{
    void getShopPurchaseSystemsSuc(ShopPurchaseSystemsBean shopPurchaseSystemsBean);
    void onFail(String msg);
}
