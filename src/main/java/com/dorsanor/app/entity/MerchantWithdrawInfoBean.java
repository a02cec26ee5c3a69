/*
 * Holds available_money and accountCode as strings that stay null until set; the amount is not
 * numeric, so arithmetic on it needs parsing first.
 */
package com.dorsanor.app.entity;

public class MerchantWithdrawInfoBean {

    private String available_money;
    private String accountCode;

    public String getAvailable_money() {
        return available_money;
    }

    public void setAvailable_money(String available_money) {
        this.available_money = available_money;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
