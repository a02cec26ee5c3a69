/*
 * Holds one card-detail record as mutable fields exposed through paired getters and setters, with
 * no logic, validation or derived values between them. Each setter stores the value it is given,
 * and each getter returns that field as last set. The list setters keep the caller's list
 * reference rather than copying it, so later changes to that list show through the getter. Unset
 * int fields read as 0 and unset String and List fields read as null, so a caller cannot tell an
 * unset int from an explicit 0. The nested RuleBean is a separate holder that no field of the
 * outer class references.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class TimeLeaguercardDetailBean {

    private int id;
    private String merchantId;
    private String merchantName;
    private String title;
    private String background;
    private String merchantHead;
    private int cardType;
    /**
     * actSatrtTime and actEndTime are kept apart from startTime and endTime, and no code here
     * compares or orders any of these four values, so nothing enforces that a start comes before
     * its end.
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
     * activeShow is a String, while the activeName through activeHobby fields that follow are
     * ints; no code here links it to them.
     */
    private String activeShow;
    /**
     * Each of the nine int fields from activeName to activeHobby defaults to 0 and accepts any
     * int, since the class gives no meaning to particular values and rejects none.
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
    /**
     * useType, createTime, isDel and received are plain ints with no range check, so a negative or
     * out-of-range value is stored as given.
     */
    private int useType;
    private int createTime;
    private int isDel;
    private int received;
    /**
     * rule holds TimeRule elements; setRule stores whatever list is passed, so it may be null,
     * empty or hold duplicates.
     */
    private List<TimeRule> rule;

    public void setRule(List<TimeRule> rule) {
        this.rule = rule;
    }

    public List<TimeRule> getRule() {
        return rule;
    }

    /**
     * weekLimit is declared among the accessors but is an ordinary instance field like the rest,
     * and it stays null until setWeekLimit is called.
     */
    private List<String> weekLimit;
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


    public List<String> getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(List<String> weekLimit) {
        this.weekLimit = weekLimit;
    }

    /**
     * RuleBean is static, so an instance needs no enclosing TimeLeaguercardDetailBean. Its
     * activity list holds TPRule elements, unlike the outer rule list of TimeRule, so the two
     * cannot be swapped without changing element types.
     */
    public static class RuleBean {

        private String append;
        private List<TPRule> activity;

        public String getAppend() {
            return append;
        }

        public void setAppend(String append) {
            this.append = append;
        }

        public List<TPRule> getActivity() {
            return activity;
        }

        public void setActivity(List<TPRule> activity) {
            this.activity = activity;
        }
    }
}
