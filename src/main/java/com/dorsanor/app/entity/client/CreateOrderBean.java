/*
 * Holds the result of creating an order: a coupon amount, a name, an order id and a price.
 */
package com.dorsanor.app.entity.client;

public class CreateOrderBean {

    /**
     * Unlike price, this is a double. Combining the two needs price parsed first; for example,
     * price "100" and coupon_money 20.0 give 80.0 only after a Double.parseDouble on price.
     */
    private double coupon_money;
    private String gpname;
    private String orderid;
    private String price;

    public double getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(double coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
