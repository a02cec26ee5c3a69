/*
 * Holds add_total_num and add_count as strings, a label, a start/end int pair and a string k, each
 * behind plain accessors. The counts are kept as strings, so numeric use needs parsing, and
 * nothing checks start against end.
 */
package com.dorsanor.app.entity;

public class MerchantFlowBean {

    /**
     * Both counts stay null until set, and Integer.parseInt on a null throws
     * NumberFormatException.
     */
    private String add_total_num;
    private String add_count;
    private String label;
    private int start;
    private int end;
    private String k;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAdd_total_num() {
        return add_total_num;
    }

    public void setAdd_total_num(String add_total_num) {
        this.add_total_num = add_total_num;
    }

    public String getAdd_count() {
        return add_count;
    }

    public void setAdd_count(String add_count) {
        this.add_count = add_count;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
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
