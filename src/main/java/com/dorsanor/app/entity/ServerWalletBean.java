/*
 * Serializable holder of two money amounts, total_money and available_money, kept as text with
 * plain accessors and a readable toString.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerWalletBean implements Serializable {
    private String total_money;
    private String available_money;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getAvailable_money() {
        return available_money;
    }

    public void setAvailable_money(String available_money) {
        this.available_money = available_money;
    }

    @Override
    public String toString() {
        return "ServerWalletBean{" +
                "total_money='" + total_money + '\'' +
                ", available_money='" + available_money + '\'' +
                '}';
    }
}
