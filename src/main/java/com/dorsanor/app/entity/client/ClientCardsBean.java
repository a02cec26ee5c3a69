/*
 * Bundles two lists, ClientLeaguercardBean entries and CouponBean entries, each with a String
 * count alongside it.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientCardsBean {

    /**
     * card_count and coupon_count are set independently of the lists, so nothing here keeps them
     * equal to the list sizes; parse them before numeric use.
     */
    private String card_count;
    private List<ClientLeaguercardBean> card_list;
    private String coupon_count;
    private List<CouponBean> coupon_list;

    public String getCard_count() {
        return card_count;
    }

    public void setCard_count(String card_count) {
        this.card_count = card_count;
    }

    public List<ClientLeaguercardBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<ClientLeaguercardBean> card_list) {
        this.card_list = card_list;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
