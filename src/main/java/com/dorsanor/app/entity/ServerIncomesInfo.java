/*
 * Holds one labelled set of figures as nine strings: a label and four amount-and-profit pairs, one
 * each for total, channel, merchant and member. Nothing ties the parts together: total is stored
 * as given, not computed from channel, merchant and member. Setting channel to "10.00", for
 * example, leaves total unchanged, so a caller that needs the figures to agree must check that
 * itself.
 */
package com.dorsanor.app.entity;

public class ServerIncomesInfo {
    private String label;
    /**
     * Text, not a number, so it needs parsing before any arithmetic.
     */
    private String total;
    /**
     * The accessors keep the field's underscore, so they are getTotal_profit and setTotal_profit
     * rather than camel case; the same holds for the other three _profit fields.
     */
    private String total_profit;
    private String channel;
    private String channel_profit;
    private String merchant;
    private String merchant_profit;
    private String member;
    private String member_profit;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel_profit() {
        return channel_profit;
    }

    public void setChannel_profit(String channel_profit) {
        this.channel_profit = channel_profit;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getMerchant_profit() {
        return merchant_profit;
    }

    public void setMerchant_profit(String merchant_profit) {
        this.merchant_profit = merchant_profit;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getMember_profit() {
        return member_profit;
    }

    public void setMember_profit(String member_profit) {
        this.member_profit = member_profit;
    }
}
