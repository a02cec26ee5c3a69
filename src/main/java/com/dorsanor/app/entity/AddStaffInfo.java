/*
 * Holds the headimgurl and qrcode strings behind plain getters and setters; neither setter checks
 * its input, so both may stay null.
 */
package com.dorsanor.app.entity;

public class AddStaffInfo {
    private String headimgurl;
    private String qrcode;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
