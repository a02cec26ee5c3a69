/*
 * Carries the values of one payment in a Serializable bean, so an instance can be written out and
 * rebuilt by standard Java serialization. Every field is a String or a double, and both of those
 * types serialize.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;

public class GroupbuyPayinfoBean implements Serializable {

    private String count;
    /**
     * The only numeric field: a double that defaults to 0.0. count and the prices stay strings, so
     * combining them with this value means parsing those strings first.
     */
    private double coupon;
    private String dealPrice;
    private String groupbuyName;
    private String groupbuyPrice;
    private String orderId;
    /**
     * Named with an underscore, unlike the camelCase fields beside it; its getter and setter keep
     * the same spelling.
     */
    private String purchase_id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getGroupbuyName() {
        return groupbuyName;
    }

    public void setGroupbuyName(String groupbuyName) {
        this.groupbuyName = groupbuyName;
    }

    public String getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(String groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }
}
