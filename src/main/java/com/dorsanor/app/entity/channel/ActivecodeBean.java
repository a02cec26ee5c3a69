/*
 * Wraps a single activeCode string, which is null until setActiveCode is called.
 */
package com.dorsanor.app.entity.channel;

public class ActivecodeBean {
    private String activeCode;

    public String getActiveCode() {
        return activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }
}
