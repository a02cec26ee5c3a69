/*
 * Holds direct and indirect income and profit figures, their totals, a label and a start/end int
 * pair, all behind plain accessors. Every figure is a String here, unlike MerchantDirectIncomes,
 * where meet_income is an int. The totals are separate fields rather than sums of the parts, so
 * the object does not enforce total = direct + indirect.
 */
package com.dorsanor.app.entity;

/**
 * Describe:个人商户收益详情
 */
public class MerchantIncomesBean {

    /**
     * The figures are strings, so callers must parse them before adding; for example, "1.50" + "2"
     * as strings gives "1.502" rather than 3.5.
     */
    private String direct_income;
    private String label;
    private String indirect_income;
    private String direct_profit;
    private String indirect_profit;
    private String total_profit;
    private String total_income;
    /**
     * start and end default to 0 and are not checked against each other.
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

    public String getIndirect_income() {
        return indirect_income;
    }

    public void setIndirect_income(String indirect_income) {
        this.indirect_income = indirect_income;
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

    public String getIndirect_profit() {
        return indirect_profit;
    }

    public void setIndirect_profit(String indirect_profit) {
        this.indirect_profit = indirect_profit;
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
