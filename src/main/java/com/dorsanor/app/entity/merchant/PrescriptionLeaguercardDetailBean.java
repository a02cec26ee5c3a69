/*
 * Holds the full record of one card: ids, merchant, display text and images, card and use types,
 * four time values, service and privilege text, contact details, nine active* values, an isDel
 * value, a received value, a weekday limit list and a list of ShixiaoRule entries. Every accessor
 * reads or writes one private field with no checks. Unlike LeaguercardBean, the times and active*
 * values are int here, and weekLimit is a list rather than a String.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class PrescriptionLeaguercardDetailBean {
    /**
     * id is an int while merchantId is a String, so the two ids cannot be compared directly.
     */
    private int id;
    private String merchantId;
    private String merchantName;
    private String title;
    private String background;
    private String merchantHead;
    private int cardType;
    /**
     * actSatrtTime, actEndTime, startTime, endTime and createTime are int, which holds at most
     * 2,147,483,647; a larger value cannot be stored in them, and a long from LeaguercardBean must
     * be cast down to fit.
     */
    private int actSatrtTime;
    private int actEndTime;
    private int startTime;
    private int endTime;
    private String service;
    private String privilegeInfo;
    private String direction;
    private String tel;
    /**
     * Each active* field is an int here; the class gives no meaning to particular values, so any
     * int is accepted.
     */
    private int activeName;
    private int activeSex;
    private int activeBirth;
    private int activeEmail;
    private int activeAddress;
    private int activeEdu;
    private int activeIndusty;
    private int activeIncome;
    private int activeHobby;
    private int useType;
    private int createTime;
    /**
     * isDel and received are plain ints that stay 0 when the data never sets them.
     */
    private int isDel;
    /**
     * weekLimit holds a list of Strings rather than the single String used in LeaguercardBean, and
     * it stays null until set.
     */
    private List<String> weekLimit;
    /**
     * activeShow is a String kept beside the int active* fields; no method here derives it from
     * them or keeps them in step.
     */
    private String activeShow;
    private int received;

    /**
     * getRule returns the stored list itself, not a copy, so a caller that edits it changes this
     * bean's rules.
     */
    public List<ShixiaoRule> getRule() {
        return rule;
    }

    public void setRule(List<ShixiaoRule> rule) {
        this.rule = rule;
    }

    /**
     * The rule field is declared after its accessors; declaration order has no effect on how the
     * class behaves.
     */
    private List<ShixiaoRule> rule;

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public String getActiveShow() {
        return activeShow;
    }

    public void setActiveShow(String activeShow) {
        this.activeShow = activeShow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public void setMerchantHead(String merchantHead) {
        this.merchantHead = merchantHead;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getActSatrtTime() {
        return actSatrtTime;
    }

    public void setActSatrtTime(int actSatrtTime) {
        this.actSatrtTime = actSatrtTime;
    }

    public int getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(int actEndTime) {
        this.actEndTime = actEndTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(String privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getActiveName() {
        return activeName;
    }

    public void setActiveName(int activeName) {
        this.activeName = activeName;
    }

    public int getActiveSex() {
        return activeSex;
    }

    public void setActiveSex(int activeSex) {
        this.activeSex = activeSex;
    }

    public int getActiveBirth() {
        return activeBirth;
    }

    public void setActiveBirth(int activeBirth) {
        this.activeBirth = activeBirth;
    }

    public int getActiveEmail() {
        return activeEmail;
    }

    public void setActiveEmail(int activeEmail) {
        this.activeEmail = activeEmail;
    }

    public int getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(int activeAddress) {
        this.activeAddress = activeAddress;
    }

    public int getActiveEdu() {
        return activeEdu;
    }

    public void setActiveEdu(int activeEdu) {
        this.activeEdu = activeEdu;
    }

    public int getActiveIndusty() {
        return activeIndusty;
    }

    public void setActiveIndusty(int activeIndusty) {
        this.activeIndusty = activeIndusty;
    }

    public int getActiveIncome() {
        return activeIncome;
    }

    public void setActiveIncome(int activeIncome) {
        this.activeIncome = activeIncome;
    }

    public int getActiveHobby() {
        return activeHobby;
    }

    public void setActiveHobby(int activeHobby) {
        this.activeHobby = activeHobby;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    /**
     * Like getRule, getWeekLimit hands back the stored list reference, and setWeekLimit keeps the
     * caller's list rather than copying it.
     */
    public List<String> getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(List<String> weekLimit) {
        this.weekLimit = weekLimit;
    }
}
