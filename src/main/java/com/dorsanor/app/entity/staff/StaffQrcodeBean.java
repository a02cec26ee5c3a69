/*
 * Serializable holder of three Strings, stored and returned unchanged. bind_time is kept as text,
 * so no date parsing or validation happens here.
 */
package com.dorsanor.app.entity.staff;

import java.io.Serializable;

public class StaffQrcodeBean implements Serializable {
    private  String qr_code;
    private String bind_time;
    private String qr_code_img;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getBind_time() {
        return bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    public String getQr_code_img() {
        return qr_code_img;
    }

    public void setQr_code_img(String qr_code_img) {
        this.qr_code_img = qr_code_img;
    }
}
