/*
 * Like BankBean, a Serializable BaseBankBean subtype, but with its own bankName, contactLine,
 * province and city strings.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class BranchBankBean extends BaseBankBean implements Serializable {
    /**
     * BankBean declares a field of the same name, but the two are unrelated fields in sibling
     * classes, and a BankBean cannot be cast to BranchBankBean.
     */
    private String bankName;
    private String contactLine;
    private String province;
    private String city;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getContactLine() {
        return contactLine;
    }

    public void setContactLine(String contactLine) {
        this.contactLine = contactLine;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
