/*
 * Describes one Leaguercard held by a client: card name and int cardType, merchant name and head
 * image, a background value, a status string and an int card_isDel flag.
 */
package com.dorsanor.app.entity.client;

public class ClientLeaguercardBean {

    private String background;
    /**
     * card_isDel is an int, not a boolean; its codes are not checked here, and an unset value
     * reads as 0.
     */
    private int card_isDel;
    private String cardName;
    private int cardType;
    private String merchantHead;
    private String merchantName;
    /**
     * status is a String while cardType is an int; compare status with equals.
     */
    private String status;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getCard_isDel() {
        return card_isDel;
    }

    public void setCard_isDel(int card_isDel) {
        this.card_isDel = card_isDel;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public void setMerchantHead(String merchantHead) {
        this.merchantHead = merchantHead;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
