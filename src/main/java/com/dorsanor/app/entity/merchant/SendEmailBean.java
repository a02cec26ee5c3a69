/*
 * Gathers seven values: a bill type, an address, a title, a shop id and name, and a start and end
 * time held as long values. It implements Serializable so a whole instance can go through Java
 * object serialization. Without a declared serialVersionUID, the stream identifier follows the
 * class shape, so changing the fields breaks reading copies serialized earlier.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

public class SendEmailBean implements Serializable {

    private String billType;
    private String emailAddress;
    private String emailTitle;
    /**
     * startTime and endTime default to 0, and nothing here checks that startTime is not after
     * endTime.
     */
    private long endTime;
    private String shopId;
    private String shopName;
    private long startTime;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
