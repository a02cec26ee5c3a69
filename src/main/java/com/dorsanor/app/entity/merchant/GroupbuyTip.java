package com.dorsanor.app.entity.merchant;

import java.io.Serializable;

/**
 * Holds three int support flags and is Serializable. The field and accessor names use the spelling
 * Surport, so any name-based mapping must match it, and nothing links these to the *_support
 * fields of GroupbuyDetailBean.
 */
public class GroupbuyTip implements Serializable{
    int wifiSurport;
    int refundSurport;
    int pointSurport;

    public int getRefundSurport() {
        return refundSurport;
    }

    public void setRefundSurport(int refundSurport) {
        this.refundSurport = refundSurport;
    }

    public int getWifiSurport() {
        return wifiSurport;
    }

    public void setWifiSurport(int wifiSurport) {
        this.wifiSurport = wifiSurport;
    }

    public int getPointSurport() {
        return pointSurport;
    }

    public void setPointSurport(int pointSurport) {
        this.pointSurport = pointSurport;
    }
}
