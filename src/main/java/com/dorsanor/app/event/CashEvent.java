/*
 * Bundles a payment type code, a pay serial string and a CashLeaguercardBean into one mutable
 * object. The constructor sets all three and each has its own getter and setter. The meaning of
 * the type codes is not defined here.
 */
package com.dorsanor.app.event;

import com.dorsanor.app.entity.merchant.CashLeaguercardBean;

public class CashEvent {

    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    int type;

    String paySn;

    CashLeaguercardBean cashLeaguercardBean;

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CashLeaguercardBean getCashLeaguercardBean() {
        return cashLeaguercardBean;
    }

    public void setCashLeaguercardBean(CashLeaguercardBean cashLeaguercardBean) {
        this.cashLeaguercardBean = cashLeaguercardBean;
    }

    public CashEvent(int type, String paySn, CashLeaguercardBean cashLeaguercardBean) {
        this.type = type;
        this.paySn = paySn;
        this.cashLeaguercardBean = cashLeaguercardBean;
    }
}
