/*
 * Holds one income and profit record: direct, meet and total figures, a label and an int start/end
 * pair. Most figures are strings, but meet_income is an int, so callers that format the values
 * must handle that field on its own. total_income and total_profit are stored as separate fields
 * rather than computed from the parts, so they can disagree with direct plus meet.
 */
package com.dorsanor.app.entity;

public class MerchantDirectIncomes {

    private String direct_income;
    private String label;
    /**
     * meet_income defaults to 0 when it is never set, while the String figures default to null.
     */
    private int meet_income;
    private String direct_profit;
    private String meet_profit;
    private String total_profit;
    private String total_income;
    /**
     * start and end are plain ints, and nothing checks that start is not greater than end.
     */
    private int start;
    private int end;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getDirect_income() {
        return direct_income;
    }

    public void setDirect_income(String direct_income) {
        this.direct_income = direct_income;
    }

    public int getMeet_income() {
        return meet_income;
    }

    public void setMeet_income(int meet_income) {
        this.meet_income = meet_income;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getDirect_profit() {
        return direct_profit;
    }

    public void setDirect_profit(String direct_profit) {
        this.direct_profit = direct_profit;
    }

    public String getMeet_profit() {
        return meet_profit;
    }

    public void setMeet_profit(String meet_profit) {
        this.meet_profit = meet_profit;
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
