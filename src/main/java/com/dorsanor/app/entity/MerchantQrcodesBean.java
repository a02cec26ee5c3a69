/*
 * Wraps a list of MyQrcodesBean entries, each holding a qr_code string, a qr_code_img string and
 * an int bind_time. Only the nested entry type implements Serializable; the outer wrapper does
 * not, so Java serialization of the wrapper itself throws NotSerializableException.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:商家门店二维码
 */
public class MerchantQrcodesBean {

    /**
     * my_qrcodes is null until set, and the getter returns the stored list itself, so changes made
     * through it show in this object.
     */
    private List<MyQrcodesBean> my_qrcodes;

    public List<MyQrcodesBean> getMy_qrcodes() {
        return my_qrcodes;
    }

    public void setMy_qrcodes(List<MyQrcodesBean> my_qrcodes) {
        this.my_qrcodes = my_qrcodes;
    }

    /**
     * Static nested class, so entries can be created and serialized without a wrapper instance.
     */
    public static class MyQrcodesBean implements Serializable {

        private String qr_code;
        private int bind_time;
        private String qr_code_img;

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getBind_time() {
            return bind_time;
        }

        public void setBind_time(int bind_time) {
            this.bind_time = bind_time;
        }

        public String getQr_code_img() {
            return qr_code_img;
        }

        public void setQr_code_img(String qr_code_img) {
            this.qr_code_img = qr_code_img;
        }

    }
}
