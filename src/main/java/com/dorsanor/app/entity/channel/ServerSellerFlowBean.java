/*
 * Holds nickname, headimgurl and firstTime, all strings that are null until set.
 */
package com.dorsanor.app.entity.channel;

public class ServerSellerFlowBean {
    private String nickname;
    private String headimgurl;
    /**
     * A String here, so ordering rows by it compares text rather than time unless the caller
     * parses it first.
     */
    private String firstTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }
}
