/*
 * Carries only an orderid string through one getter and setter pair.
 */
package com.dorsanor.app.entity.client;

public class DajianBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
