/*
 * A single order row: price and time are kept as Strings, so callers must parse them before
 * arithmetic or sorting, and type is an int that reads 0 when unset.
 */
package com.dorsanor.app.entity.merchant;

public class BusinessBillBean {

    private String price;
    private String time;
    private int type;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
