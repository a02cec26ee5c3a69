/*
 * Holds thirteen String properties, each read and written through a plain getter and setter, with
 * no checks and no derived values. It implements Serializable, so a whole instance can go through
 * Java object serialization. Because no serialVersionUID is declared, the stream identifier is
 * computed from the class shape, so adding, removing or retyping a field makes copies serialized
 * earlier unreadable.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class NewLeaguercardBean implements Serializable {

    /**
     * Both activity times and endTime are plain text. The class never parses them and never checks
     * that actStartTime comes before actEndTime, so any ordering check falls to whoever reads
     * them.
     */
    private String actEndTime;
    private String actStartTime;
    private String background;
    /**
     * cardType is a String here, while SellerVipBean and SellerLeaguerStatisticsBean.CardBean hold
     * cardType as an int. Comparing across these beans needs a conversion such as
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String cardType;
    private String direction;
    private String endTime;
    private String merchantHead;
    private String merchantName;
    /**
     * openDiscount and weekLimit are text as well, so the caller must parse them before any
     * arithmetic; an unset field is null, not zero.
     */
    private String openDiscount;
    private String privilegeInfo;
    private String tel;
    private String title;
    private String weekLimit;

    public String getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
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

    public String getOpenDiscount() {
        return openDiscount;
    }

    public void setOpenDiscount(String openDiscount) {
        this.openDiscount = openDiscount;
    }

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(String privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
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

    public String getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
    }
}
