/*
 * Stores a bill summary as five CountBean groups and seven String amounts; every value is set from
 * outside and none is computed from another, so the totals are never checked against their parts.
 */
package com.dorsanor.app.entity.merchant;

/**
 * 营业账单汇总，各分项都是笔数和金额
 */
public class BusinessBillsBean {

    /**
     * kuajie, kuajie_2, kuajie_8, refund_info and sy_refund each hold a CountBean; any group
     * missing from the source stays null, so callers must check it before reading num or price.
     */
    private CountBean kuajie;
    private CountBean kuajie_2;
    private CountBean kuajie_8;
    private CountBean refund_info;
    /**
     * The String totals, such as shouru_total and zhichu_total, are held as text; summing or
     * comparing them needs parsing, which fails on null or non-numeric text.
     */
    private String shouru_total;
    private CountBean sy_refund;
    private String tax;
    private String tax_back;
    private String yingye;
    private String yingye_num;
    private String zhichu_total;
    private String zhonghe;

    public CountBean getKuajie() {
        return kuajie;
    }

    public void setKuajie(CountBean kuajie) {
        this.kuajie = kuajie;
    }

    public CountBean getKuajie_2() {
        return kuajie_2;
    }

    public void setKuajie_2(CountBean kuajie_2) {
        this.kuajie_2 = kuajie_2;
    }

    public CountBean getKuajie_8() {
        return kuajie_8;
    }

    public void setKuajie_8(CountBean kuajie_8) {
        this.kuajie_8 = kuajie_8;
    }

    public CountBean getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(CountBean refund_info) {
        this.refund_info = refund_info;
    }

    public String getShouru_total() {
        return shouru_total;
    }

    public void setShouru_total(String shouru_total) {
        this.shouru_total = shouru_total;
    }

    public CountBean getSy_refund() {
        return sy_refund;
    }

    public void setSy_refund(CountBean sy_refund) {
        this.sy_refund = sy_refund;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax_back() {
        return tax_back;
    }

    public void setTax_back(String tax_back) {
        this.tax_back = tax_back;
    }

    public String getYingye() {
        return yingye;
    }

    public void setYingye(String yingye) {
        this.yingye = yingye;
    }

    public String getYingye_num() {
        return yingye_num;
    }

    public void setYingye_num(String yingye_num) {
        this.yingye_num = yingye_num;
    }

    public String getZhichu_total() {
        return zhichu_total;
    }

    public void setZhichu_total(String zhichu_total) {
        this.zhichu_total = zhichu_total;
    }

    public String getZhonghe() {
        return zhonghe;
    }

    public void setZhonghe(String zhonghe) {
        this.zhonghe = zhonghe;
    }

    /**
     * Nested type used by every group: num and price are both Strings, so a count of 3 arrives as
     * "3" and keeps whatever formatting the source used.
     */
    public static class CountBean {

        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
