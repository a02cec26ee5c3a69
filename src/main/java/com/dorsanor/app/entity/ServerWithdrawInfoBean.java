/*
 * Serializable holder of an accountCode and an available_money amount, both kept as String, with
 * plain getters and setters and no validation of either value.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerWithdrawInfoBean implements Serializable {
    private String accountCode;
    private String available_money;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAvailable_money() {
        return available_money;
    }

    public void setAvailable_money(String available_money) {
        this.available_money = available_money;
    }
}
