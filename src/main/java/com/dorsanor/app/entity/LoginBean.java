package com.dorsanor.app.entity;

public class LoginBean {
    private String utoken;

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
