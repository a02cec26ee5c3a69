/*
 * Describes one card by its background, merchant name and head, a String id, and the ints cardType
 * and isuse.
 */
package com.dorsanor.app.entity.merchant;

public class LeaguercardDataBean {

    private String background;
    private int cardType;
    /**
     * id is a String while cardType and isuse are ints, so an unset id reads null but unset ints
     * read 0, and a caller cannot tell an unset isuse from 0.
     */
    private String id;
    private int isuse;
    private String merchantHead;
    private String merchantName;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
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
}
