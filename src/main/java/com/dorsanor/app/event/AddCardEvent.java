package com.dorsanor.app.event;

/**
 * Tells the add-card fragments which card type is being created.
 */
public class AddCardEvent {
    int cardType;

    public AddCardEvent(int cardType) {
        this.cardType = cardType;
    }

    public int getCardType() {
        return cardType;
    }
}
