/*
 * Rule subtype holding recharge and handsel Strings, changeable through setters.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class TPRule extends Rule implements Serializable {

    String recharge;
    String handsel;

    /**
     * This constructor replaces the implicit no-argument one, so each TPRule needs both values at
     * creation; either may be null.
     */
    public TPRule(String recharge, String handsel) {
        this.recharge = recharge;
        this.handsel = handsel;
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
}
