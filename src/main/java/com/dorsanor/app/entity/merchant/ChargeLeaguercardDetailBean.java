/*
 * Describes one card of the charge kind, with its look, type, times, merchant, contact, text and a
 * list of ChargeRule entries; its fields match DiscountLeaguercardDetailBean except for the
 * element type of rule.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class ChargeLeaguercardDetailBean {

    private String background;
    private int cardType;
    /**
     * createTime and endTime are longs that read 0 when unset, so reading them cannot tell an
     * unset value from an explicit 0.
     */
    private long createTime;
    private String direction;
    private long endTime;
    private String merchantHead;
    private String merchantName;
    private String privilegeInfo;
    /**
     * rule keeps ChargeRule items in the order they were set; setRule stores the list reference
     * itself, so later changes to that list show through getRule.
     */
    private List<ChargeRule> rule;
    private String tel;
    private String title;
    /**
     * weekLimit is a list of Strings with no format imposed here; null and empty lists both pass
     * through unchanged.
     */
    private List<String> weekLimit;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(String privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public List<ChargeRule> getRule() {
        return rule;
    }

    public void setRule(List<ChargeRule> rule) {
        this.rule = rule;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(List<String> weekLimit) {
        this.weekLimit = weekLimit;
    }
}
