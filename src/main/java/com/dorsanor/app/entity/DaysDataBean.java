/*
 * Holds a long day value with bank_cash and wall_cash amounts stored as doubles; the accessors
 * pass values straight through with no rounding or range checks.
 */
package com.dorsanor.app.entity;

public class DaysDataBean {
    private long day;
    private double bank_cash;
    private double wallet_cash;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public double getBank_cash() {
        return bank_cash;
    }

    public void setBank_cash(double bank_cash) {
        this.bank_cash = bank_cash;
    }

    public double getWallet_cash() {
        return wallet_cash;
    }

    public void setWallet_cash(double wallet_cash) {
        this.wallet_cash = wallet_cash;
    }
}
