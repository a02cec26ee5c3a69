/*
 * Wraps one StaffQrcodeBean in a package-access field that is null until setQrcodeInfo is called.
 */
package com.dorsanor.app.entity.staff;

public class StaffQrcodesBean {
    StaffQrcodeBean qrcodeInfo;

    public StaffQrcodeBean getQrcodeInfo() {
        return qrcodeInfo;
    }

    public void setQrcodeInfo(StaffQrcodeBean qrcodeInfo) {
        this.qrcodeInfo = qrcodeInfo;
    }
}
