/*
 * Holds one set of merchant figures as a Serializable value object: two int counts, a label, a
 * rate and two arr values as text, and an int start and end. Each getter returns one field and
 * each setter overwrites one field, with no checks and no derived values.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerMerchantSpreadDetails implements Serializable {
    private int total_merchant;
    private int success_merchant;
    /**
     * The rate and both arr fields are kept as String, so any parsing or arithmetic on them
     * happens outside this class.
     */
    private String total_rate;
    private String label;
    private String total_arr;
    private String success_arr;
    /**
     * Nothing here relates start to end, so equal values or either order are stored as given.
     */
    private int start;
    private int end;

    public int getTotal_merchant() {
        return total_merchant;
    }

    public void setTotal_merchant(int total_merchant) {
        this.total_merchant = total_merchant;
    }

    public int getSuccess_merchant() {
        return success_merchant;
    }

    public void setSuccess_merchant(int success_merchant) {
        this.success_merchant = success_merchant;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal_arr() {
        return total_arr;
    }

    public void setTotal_arr(String total_arr) {
        this.total_arr = total_arr;
    }

    public String getSuccess_arr() {
        return success_arr;
    }

    public void setSuccess_arr(String success_arr) {
        this.success_arr = success_arr;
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
