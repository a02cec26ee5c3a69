/*
 * Holds one available-money amount as a string. It is stored and returned exactly as given, so any
 * arithmetic needs parsing at the call site.
 */
package com.dorsanor.app.entity.client;

public class ClientWalletBean {

    private String ableMoney;

    public String getAbleMoney() {
        return ableMoney;
    }

    public void setAbleMoney(String ableMoney) {
        this.ableMoney = ableMoney;
    }
}
