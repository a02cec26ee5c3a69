/*
 * Plain holder for four Strings and two ints, each with a getter and setter and no checks.
 * add_total_num and add_count are kept as Strings, so a caller doing arithmetic must parse them
 * first, and an unset one is null rather than 0.
 */
package com.dorsanor.app.entity.staff;

public class StaffFlowBean {

    private String label;
    private String add_total_num;
    private String add_count;
    private String k;
    /**
     * start and end default to 0 and are never compared here, so end may hold a value less than
     * start.
     */
    private int start;
    private int end;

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
