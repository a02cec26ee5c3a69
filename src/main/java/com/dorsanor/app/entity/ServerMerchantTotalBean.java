/*
 * Serializable value object for merchant totals split into direct and indirect parts. Each part
 * has an int count and a matching text data field, and there is also a label and an int start and
 * end. The accessors read or overwrite single fields and do nothing else, so the class never
 * computes one value from another.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerMerchantTotalBean implements Serializable {
    /**
     * total_merchant is stored on its own, and setting direct_merchant or indirect_merchant does
     * not update it; a caller that wants the sum must set it explicitly.
     */
    private int total_merchant;
    private int direct_merchant;
    private int indirect_merchant;
    private String label;
    /**
     * The three data fields parallel the three counts but are String, so no numeric check or
     * conversion happens here.
     */
    private String total_data;
    private String direct_data;
    private String indirect_data;
    private int start;
    private int end;

    public int getTotal_merchant() {
        return total_merchant;
    }

    public void setTotal_merchant(int total_merchant) {
        this.total_merchant = total_merchant;
    }

    public int getDirect_merchant() {
        return direct_merchant;
    }

    public void setDirect_merchant(int direct_merchant) {
        this.direct_merchant = direct_merchant;
    }

    public int getIndirect_merchant() {
        return indirect_merchant;
    }

    public void setIndirect_merchant(int indirect_merchant) {
        this.indirect_merchant = indirect_merchant;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal_data() {
        return total_data;
    }

    public void setTotal_data(String total_data) {
        this.total_data = total_data;
    }

    public String getDirect_data() {
        return direct_data;
    }

    public void setDirect_data(String direct_data) {
        this.direct_data = direct_data;
    }

    public String getIndirect_data() {
        return indirect_data;
    }

    public void setIndirect_data(String indirect_data) {
        this.indirect_data = indirect_data;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
