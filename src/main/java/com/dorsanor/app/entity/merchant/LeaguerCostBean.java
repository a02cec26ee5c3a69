/*
 * Holds one cost record as fields with getters and setters. It has int type codes, int time and
 * count values split into base and other parts, a long addtime, and money values as strings. No
 * method derives one value from another, so totals and payable amounts are exactly what the caller
 * stores.
 */
package com.dorsanor.app.entity.merchant;

public class LeaguerCostBean {
    /**
     * type and cardType are ints with no range check.
     */
    private int type;
    private int cardType;
    private int baseTime;
    private int otherTime;
    /**
     * alltime is stored, not computed. Nothing ensures it equals baseTime plus otherTime; for
     * example, values of 3 and 2 can sit beside an alltime of 4.
     */
    private int alltime;
    /**
     * baseCount and otherCount have no total field of their own, unlike the time values.
     */
    private int baseCount;
    private int otherCount;
    /**
     * addtime is the only long here, so it can hold values beyond the int limit of 2147483647 that
     * the other int fields cannot.
     */
    private long addtime;
    private String cardNo;
    private String orderPrice;
    /**
     * Discounts are strings too, so applying one to orderPrice needs parsing first.
     */
    private String baseDiscount;
    private String otherDiscount;
    /**
     * payable, baseMoney and otherMoney are independent strings; nothing checks that the two parts
     * add up to payable.
     */
    private String payable;
    private String baseMoney;
    private String otherMoney;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(int baseTime) {
        this.baseTime = baseTime;
    }

    public int getOtherTime() {
        return otherTime;
    }

    public void setOtherTime(int otherTime) {
        this.otherTime = otherTime;
    }

    public int getAlltime() {
        return alltime;
    }

    public void setAlltime(int alltime) {
        this.alltime = alltime;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getBaseDiscount() {
        return baseDiscount;
    }

    public void setBaseDiscount(String baseDiscount) {
        this.baseDiscount = baseDiscount;
    }

    public String getOtherDiscount() {
        return otherDiscount;
    }

    public void setOtherDiscount(String otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getBaseMoney() {
        return baseMoney;
    }

    public void setBaseMoney(String baseMoney) {
        this.baseMoney = baseMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }
}
