/*
 * Holds one detail record: an order id, a nickname, a long time, two int values, a refund amount
 * as text and a remark, all read and written through plain accessors.
 */
package com.dorsanor.app.entity.staff;

public class StaffOrderDetailBean {
    private String orderid;
    private String nickname;
    private long time;
    private int tradeType;
    /**
     * isFlow is an int, not a boolean, so it can hold values other than 0 and 1. Like tradeType,
     * it defaults to 0 when never set.
     */
    private int isFlow;
    private String refundMoney;
    private String remark;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getIsFlow() {
        return isFlow;
    }

    public void setIsFlow(int isFlow) {
        this.isFlow = isFlow;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
