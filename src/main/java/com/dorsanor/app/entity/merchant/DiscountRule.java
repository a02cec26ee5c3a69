package com.dorsanor.app.entity.merchant;

/**
 * Holds three string values for a Rule subtype. Unlike ChargeRule it declares no constructor, so
 * instances start with every field null and are filled through setters.
 */
public class DiscountRule extends Rule {
    String discount;
    String buyPrice;//购买价格
    String consume;//次卡消费

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }
}
