package com.dorsanor.app.event;

import com.dorsanor.app.entity.merchant.LeaguercardRule;

/**
 * The settings of a new member card from the add-card fragments: the card type (2 stored value,
 * 3 time card, 4 prescription), its name, start and end time and its rule.
 */
public class UpdateEvent {
    int cardType;
    String cardName;
    long startTime;
    long endTime;
    LeaguercardRule leaguercardRule;

    public UpdateEvent(int cardType, String cardName, long startTime, long endTime, LeaguercardRule leaguercardRule) {
        this.cardType = cardType;
        this.cardName = cardName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leaguercardRule = leaguercardRule;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public LeaguercardRule getLeaguercardRule() {
        return leaguercardRule;
    }
}
