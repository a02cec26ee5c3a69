/*
 * Holds one page of records plus paging numbers. Every member is a plain field with a getter and
 * setter, so values come in through setters or field mapping and nothing is computed or checked.
 * The nested record type carries the per-entry values. Its base class declares no members, so
 * extending it only lets these records be passed wherever that shared type is expected.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class BankcardDelaRecordsBean{

    /**
     * days : 2
     * maxPage : 2
     * currentPage : 1
     * card : [{"orderid":"314895798386","price":"646.32","time":"1503629666","isFlow":1}]
     */

    private int days;
    /**
     * Nothing keeps currentPage between 1 and maxPage; both are stored exactly as set.
     */
    private int maxPage;
    private int currentPage;
    /**
     * This is null until set. The getter hands back the stored list itself, so a caller's changes
     * to it show up here.
     */
    private List<BankcardRecordBean> card;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<BankcardRecordBean> getCard() {
        return card;
    }

    public void setCard(List<BankcardRecordBean> card) {
        this.card = card;
    }

    public static class BankcardRecordBean extends BaseDayBillEntity {
        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIsFlow() {
            return isFlow;
        }

        public void setIsFlow(int isFlow) {
            this.isFlow = isFlow;
        }

        private String orderid;
        /**
         * price and refundMoney stay strings while tax is a double, so callers must parse the
         * strings before combining them with tax.
         */
        private String price;
        private int isFlow;
        private String time;
        private String refundMoney;//退款金额
        private double tax;
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public double getTax() {
            return tax;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }
    }


}
