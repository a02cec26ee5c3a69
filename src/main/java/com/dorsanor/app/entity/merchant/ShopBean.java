/*
 * Wraps one ShopInfo under shopInfo, which stays null until setShopInfo is called.
 */
package com.dorsanor.app.entity.merchant;

public class ShopBean {
    ShopInfo shopInfo;

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }
}
