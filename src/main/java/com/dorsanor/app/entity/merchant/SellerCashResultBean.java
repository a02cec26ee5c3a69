/*
 * Holds one result record with trade_state, orderid, member_log_id, payafter_msg, an int status
 * and msg, each behind a plain getter and setter. It implements Serializable with no declared
 * serialVersionUID, so changing its fields changes the computed version.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class SellerCashResultBean implements Serializable {

    private String trade_state;
    private String orderid;
    private String member_log_id;
    private String payafter_msg;
    /**
     * status is the only int field; trade_state is a String, and nothing here keeps the two
     * consistent.
     */
    private int status;
    private String msg;

    public String getMember_log_id() {
        return member_log_id;
    }

    public void setMember_log_id(String member_log_id) {
        this.member_log_id = member_log_id;
    }

    public String getPayafter_msg() {
        return payafter_msg;
    }

    public void setPayafter_msg(String payafter_msg) {
        this.payafter_msg = payafter_msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
