/*
 * Holds one list entry with an int cardType and five text fields, all set and read through plain
 * accessors with no checks.
 */
package com.dorsanor.app.entity.merchant;

public class SellerVipBean {

    /**
     * cardType is an int that defaults to 0 when never set, which reads the same as a real type 0.
     */
    private int cardType;
    /**
     * consumptionMoney and logcount are text, so totalling them across a SellerLeaguersBean list
     * means parsing each value first.
     */
    private String consumptionMoney;
    private String headimgurl;
    private String id;
    private String logcount;
    private String name;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(String consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogcount() {
        return logcount;
    }

    public void setLogcount(String logcount) {
        this.logcount = logcount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
