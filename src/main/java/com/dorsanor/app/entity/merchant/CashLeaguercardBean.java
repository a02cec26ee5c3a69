/*
 * Wraps one CardInfoBean under cardInfo and holds nothing else, so when cardInfo is missing
 * getCardInfo returns null.
 */
package com.dorsanor.app.entity.merchant;

public class CashLeaguercardBean {

    private CardInfoBean cardInfo;

    public CardInfoBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Card details: cardType is an int and cardTypeName a String stored side by side, and nothing
     * here keeps them consistent when one setter is called without the other.
     */
    public static class CardInfoBean {

        private String cardNo;
        private int cardType;
        private String cardTypeName;
        private String name;
        private String tel;
        /**
         * value is a String, so an amount such as 100.50 keeps its exact text and must be parsed
         * before use.
         */
        private String value;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
