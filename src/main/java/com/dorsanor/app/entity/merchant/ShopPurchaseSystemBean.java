/*
 * Holds an int id with num, price and totalmoney as text, through plain accessors.
 */
package com.dorsanor.app.entity.merchant;

public class ShopPurchaseSystemBean {

    private int id;
    private String num;
    private String price;
    /**
     * totalmoney is stored as given and is never computed from num and price here, so it can
     * disagree with their product if set that way.
     */
    private String totalmoney;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }
}
