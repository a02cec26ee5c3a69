/*
 * Holds three amounts as strings for a Rule subtype, with no parsing or checks.
 */
package com.dorsanor.app.entity.merchant;

public class ChargeRule extends Rule {
    String recharge;//充值
    String handsel;//赠送
    String firsthandsel;//首次赠送

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every ChargeRule
     * needs all three values up front; nulls are stored as given.
     */
    public ChargeRule(String recharge, String handsel, String firsthandsel) {
        this.recharge = recharge;
        this.handsel = handsel;
        this.firsthandsel = firsthandsel;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getHandsel() {
        return handsel;
    }

    public void setHandsel(String handsel) {
        this.handsel = handsel;
    }

    public String getFirsthandsel() {
        return firsthandsel;
    }

    public void setFirsthandsel(String firsthandsel) {
        this.firsthandsel = firsthandsel;
    }
}
