/*
 * Holds one refund row: a name, an amount as text, an id, an int status and a long time, each
 * behind a plain getter and setter.
 */
package com.dorsanor.app.entity.merchant;

public class RefundBean {

    private String nickname;
    private String price;
    /**
     * The underscores are kept in the accessors (getRef_id, getRef_status, getRef_time), so
     * bean-property tools see the properties as ref_id, ref_status and ref_time.
     */
    private String ref_id;
    /**
     * ref_status and ref_time default to 0 when never set, which cannot be told apart from a real
     * 0.
     */
    private int ref_status;
    private long ref_time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public int getRef_status() {
        return ref_status;
    }

    public void setRef_status(int ref_status) {
        this.ref_status = ref_status;
    }

    public long getRef_time() {
        return ref_time;
    }

    public void setRef_time(long ref_time) {
        this.ref_time = ref_time;
    }
}
