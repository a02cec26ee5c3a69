/*
 * Holds two counts as text plus a list of rows, one nested CardBean each, with its own count, type
 * and money totals. Neither class computes anything: allCount and todayCount are not derived from
 * the card list, so they can disagree with it if the setters receive inconsistent data.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class SellerLeaguerStatisticsBean {

    private String allCount;
    private List<CardBean> card;
    private String todayCount;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public List<CardBean> getCard() {
        return card;
    }

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    /**
     * Static nested, so it is created as new SellerLeaguerStatisticsBean.CardBean() without an
     * outer instance. cardType is an int defaulting to 0, while the other three fields are text
     * defaulting to null.
     */
    public static class CardBean {

        private String cardcount;
        private int cardType;
        private String consumption;
        private String sumrechargemoney;

        public String getCardcount() {
            return cardcount;
        }

        public void setCardcount(String cardcount) {
            this.cardcount = cardcount;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public String getSumrechargemoney() {
            return sumrechargemoney;
        }

        public void setSumrechargemoney(String sumrechargemoney) {
            this.sumrechargemoney = sumrechargemoney;
        }
    }
}
