/*
 * Holds the utoken and tel strings, both null until their setters are called.
 */
package com.dorsanor.app.entity;

public class WechatLoginBean {
    private String utoken;
    private String tel;

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
