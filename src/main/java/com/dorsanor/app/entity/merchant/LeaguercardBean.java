/*
 * Serializable holder for one card's display and signup settings: background and head images,
 * type, title, rule text, activity and end times, weekday limit, privilege text, directions,
 * phone, and nine active* strings. Each getter and setter reads or writes one field with no checks
 * or conversion. The fields have no access modifier, so code in the same package can set them
 * directly and skip the setters.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change no longer read back.
 */
public class LeaguercardBean implements Serializable {
    String background;
    String merchantHead;
    String cardType;
    String title;
    String rule;
    /**
     * Both activity times are long here, while PrescriptionLeaguercardDetailBean keeps fields of
     * the same names as int; copying a value across needs a narrowing cast, which keeps only the
     * low 32 bits.
     */
    long actSatrtTime;
    long actEndTime;

    /**
     * endTime is stored apart from actEndTime, and nothing here keeps the two in step.
     */
    long endTime;
    /**
     * weekLimit is a single String here but a List<String> in PrescriptionLeaguercardDetailBean,
     * so copying between them needs splitting or joining.
     */
    String weekLimit;
    String privilegeInfo;
    String direction;
    String tel;

    /**
     * The active* fields are Strings here and ints under the same names in
     * PrescriptionLeaguercardDetailBean; neither class checks their values.
     */
    String activeName;
    String activeSex;
    String activeBirth;
    String activeEmail;
    String activeAddress;
    String activeEdu;
    String activeIndusty;
    String activeIncome;
    String activeHobby;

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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    //生效时间（开始和结束）
    public long getActSatrtTime() {
        return actSatrtTime;
    }

    public void setActSatrtTime(long actSatrtTime) {
        this.actSatrtTime = actSatrtTime;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public String getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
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

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveSex() {
        return activeSex;
    }

    public void setActiveSex(String activeSex) {
        this.activeSex = activeSex;
    }

    public String getActiveBirth() {
        return activeBirth;
    }

    public void setActiveBirth(String activeBirth) {
        this.activeBirth = activeBirth;
    }

    public String getActiveEmail() {
        return activeEmail;
    }

    public void setActiveEmail(String activeEmail) {
        this.activeEmail = activeEmail;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getActiveEdu() {
        return activeEdu;
    }

    public void setActiveEdu(String activeEdu) {
        this.activeEdu = activeEdu;
    }

    public String getActiveIndusty() {
        return activeIndusty;
    }

    public void setActiveIndusty(String activeIndusty) {
        this.activeIndusty = activeIndusty;
    }

    public String getActiveIncome() {
        return activeIncome;
    }

    public void setActiveIncome(String activeIncome) {
        this.activeIncome = activeIncome;
    }

    public String getActiveHobby() {
        return activeHobby;
    }

    public void setActiveHobby(String activeHobby) {
        this.activeHobby = activeHobby;
    }
}
