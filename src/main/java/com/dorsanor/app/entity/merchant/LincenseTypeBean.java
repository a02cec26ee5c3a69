/*
 * A result holding a success flag and a msg string; success reads false and msg reads null when
 * never set.
 */
package com.dorsanor.app.entity.merchant;

public class LincenseTypeBean {

    private String msg;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
