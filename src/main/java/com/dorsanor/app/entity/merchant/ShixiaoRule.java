/*
 * Extends Rule with three more properties, an int cardType plus the text fields cardTypeName and
 * recharge, and marks the subclass Serializable.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class ShixiaoRule extends Rule implements Serializable {

    /**
     * cardType and cardTypeName are set separately, so nothing keeps the name in step with the
     * number.
     */
    private int cardType;
    private String cardTypeName;
    private String recharge;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }
}
