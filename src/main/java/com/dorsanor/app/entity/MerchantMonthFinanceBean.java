/*
 * Mirrors MerchantDayFinanceDetail field for field: eight double amounts plus a default_month
 * string, each behind a plain getter and setter. None of the amounts is derived here; trade_total,
 * tax, refund, income, increase, tax_back, record_refund and record_income are kept exactly as
 * set, so consistency between them is up to the code that fills the object.
 */
package com.dorsanor.app.entity;

public class MerchantMonthFinanceBean {

    /**
     * Doubles cannot hold most decimal fractions exactly, so adding these amounts can show errors
     * such as 0.30000000000000004 for 0.1 + 0.2.
     */
    private double trade_total;
    private double tax;
    private double refund;
    private double income;
    private double increase;
    private double tax_back;
    private double record_refund;
    private double record_income;
    /**
     * default_month is stored as a plain String, and nothing checks its format.
     */
    private String default_month;

    public double getTrade_total() {
        return trade_total;
    }

    public void setTrade_total(double trade_total) {
        this.trade_total = trade_total;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getRefund() {
        return refund;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getIncrease() {
        return increase;
    }

    public void setIncrease(double increase) {
        this.increase = increase;
    }

    public double getTax_back() {
        return tax_back;
    }

    public void setTax_back(double tax_back) {
        this.tax_back = tax_back;
    }

    public double getRecord_refund() {
        return record_refund;
    }

    public void setRecord_refund(double record_refund) {
        this.record_refund = record_refund;
    }

    public double getRecord_income() {
        return record_income;
    }

    public void setRecord_income(double record_income) {
        this.record_income = record_income;
    }

    public String getDefault_month() {
        return default_month;
    }

    public void setDefault_month(String default_month) {
        this.default_month = default_month;
    }
}
