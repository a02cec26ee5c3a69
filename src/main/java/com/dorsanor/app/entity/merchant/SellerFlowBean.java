/*
 * Holds three text values, firstTime, headimgurl and nickname, each with a plain getter and
 * setter.
 */
package com.dorsanor.app.entity.merchant;

public class SellerFlowBean {

    /**
     * firstTime is a String, not a timestamp, so sorting or comparing these entries by time needs
     * the caller to parse it first.
     */
    private String firstTime;
    private String headimgurl;
    private String nickname;

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
