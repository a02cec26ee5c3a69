/*
 * Extends Rule with three String fields that are stored and returned unchanged and are never
 * parsed here, so any text, numeric or not, is accepted. Because the class is Serializable, the
 * three fields it declares are written out with the object.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class TimeRule extends  Rule implements Serializable {

    /**
     * These fields have package access, so code in the same package can read or write them without
     * going through the accessors.
     */
    String recharge;
    String handsel;
    String firstHandsel;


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

    public String getFirstHandsel() {
        return firstHandsel;
    }

    public void setFirstHandsel(String firstHandsel) {
        this.firstHandsel = firstHandsel;
    }
}
