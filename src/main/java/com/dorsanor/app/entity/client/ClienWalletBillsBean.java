/*
 * Carries one page of wallet bill records with maxPage. Each nested RecordListBean records a
 * single entry: String amounts for increase, reduce, refund and ableMoney, a bank name and number,
 * an order id, a long creation time and an int type. Only RecordListBean implements Serializable.
 * The outer wrapper does not, so Java serialization of the page object itself throws
 * NotSerializableException.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;
import java.util.List;

public class ClienWalletBillsBean {

    private int maxPage;
    private List<RecordListBean> recordList;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Serializable so a single record can be written or passed on its own; every field is a
     * String, long or int, all of which serialize without extra work.
     */
    public static class RecordListBean implements Serializable {

        private String ableMoney;
        private String bank_name;
        private String bank_no;
        private long create_time;
        /**
         * Amounts are Strings, so parse them (for example with BigDecimal) before arithmetic; an
         * unset amount is null.
         */
        private String increase;
        private String orderid;
        private String reduce;
        private String refund;
        /**
         * type is an int code that is not interpreted here.
         */
        private int type;

        public String getAbleMoney() {
            return ableMoney;
        }

        public void setAbleMoney(String ableMoney) {
            this.ableMoney = ableMoney;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getReduce() {
            return reduce;
        }

        public void setReduce(String reduce) {
            this.reduce = reduce;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
