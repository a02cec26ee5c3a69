/*
 * Describes one merchant by merchantId, merchantName and doorImage, with count and today_count
 * figures, all held as strings.
 */
package com.dorsanor.app.entity.channel;

public class ServerFlowBean {
    /**
     * A String, so it must be compared with equals, and leading zeros are kept.
     */
    private String merchantId;
    private String merchantName;
    private String doorImage;
    /**
     * Text rather than a number, so comparing "9" with "10" as strings puts "10" first; parse
     * count and today_count before sorting or adding them.
     */
    private String count;
    private String today_count;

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

    public String getDoorImage() {
        return doorImage;
    }

    public void setDoorImage(String doorImage) {
        this.doorImage = doorImage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getToday_count() {
        return today_count;
    }

    public void setToday_count(String today_count) {
        this.today_count = today_count;
    }
}
