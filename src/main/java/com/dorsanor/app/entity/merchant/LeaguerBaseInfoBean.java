/*
 * Holds ten String values for one summary, from display items such as background and headimgurl to
 * counts and money totals; every field is plain text with a getter and setter, and none is derived
 * from another.
 */
package com.dorsanor.app.entity.merchant;

public class LeaguerBaseInfoBean {

    private String background;
    /**
     * count, shopcount and timedays are counts held as Strings, so comparing them as text puts
     * "10" before "9"; parse them before any arithmetic or sorting.
     */
    private String count;
    private String discount;
    private String headimgurl;
    /**
     * money, discount, sumconsumptionmoney and sumrechargemoney are stored independently; none of
     * them is recomputed from the others here.
     */
    private String money;
    private String name;
    private String shopcount;
    private String sumconsumptionmoney;
    private String sumrechargemoney;
    private String timedays;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopcount() {
        return shopcount;
    }

    public void setShopcount(String shopcount) {
        this.shopcount = shopcount;
    }

    public String getSumconsumptionmoney() {
        return sumconsumptionmoney;
    }

    public void setSumconsumptionmoney(String sumconsumptionmoney) {
        this.sumconsumptionmoney = sumconsumptionmoney;
    }

    public String getSumrechargemoney() {
        return sumrechargemoney;
    }

    public void setSumrechargemoney(String sumrechargemoney) {
        this.sumrechargemoney = sumrechargemoney;
    }

    public String getTimedays() {
        return timedays;
    }

    public void setTimedays(String timedays) {
        this.timedays = timedays;
    }
}
