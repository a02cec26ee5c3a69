/*
 * Holds utoken and openid strings, and implementing Serializable lets Java serialization write
 * both fields; their values are not checked.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class PlatformLoginBean implements Serializable{

    private String utoken;
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
