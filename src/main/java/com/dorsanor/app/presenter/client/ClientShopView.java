/*
 * Success arrives through getShopDetail with a ShopDetailBean; failures arrive as a message
 * through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ShopDetailBean;
import com.dorsanor.app.view.BaseView;

public interface ClientShopView extends BaseView {
    void getShopDetail(ShopDetailBean shopDetailBean);

    void onFail(String message);
}
