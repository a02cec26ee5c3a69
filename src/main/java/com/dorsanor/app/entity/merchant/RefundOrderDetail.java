/*
 * Wraps a single OrderBean under the order field; the nested class holds one refund record: ids,
 * payer names and payment type, price and refund amount, order and refund times, status and a
 * remark. All accessors read or write one field with no checks, and order is null until set.
 */
package com.dorsanor.app.entity.merchant;

public class RefundOrderDetail {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested class, so it can be created without an enclosing RefundOrderDetail instance.
     */
    public static class OrderBean {
        /**
         * isFlow is an int with no range check and stays 0 when never set.
         */
        private int isFlow;

        public int getIsFlow() {
            return isFlow;
        }

        public void setIsFlow(int isFlow) {
            this.isFlow = isFlow;
        }

        /**
         * ref_id, ord_time, ref_status and ref_time are int, while the other ids such as orderid,
         * uid and userid are Strings.
         */
        private int ref_id;
        private String orderid;
        private String openid;
        private String nickname;
        private String paytype;
        private String uid;
        private String userid;
        /**
         * price and refund_fee are Strings, so comparing the refund with the price needs parsing;
         * nothing here checks that they are numeric or how they relate.
         */
        private String price;
        private String refund_fee;
        private String refund_name;
        /**
         * ord_time and ref_time are int, which cannot hold values above 2,147,483,647.
         */
        private int ord_time;
        private int ref_status;
        private String remark;
        private int ref_time;

        /**
         * The accessors below keep the field names as they stand, underscores included, such as
         * getRef_id and getRefund_fee.
         */
        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getOrd_time() {
            return ord_time;
        }

        public void setOrd_time(int ord_time) {
            this.ord_time = ord_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }


        public int getRef_id() {
            return ref_id;
        }

        public void setRef_id(int ref_id) {
            this.ref_id = ref_id;
        }


        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRefund_fee() {
            return refund_fee;
        }

        public void setRefund_fee(String refund_fee) {
            this.refund_fee = refund_fee;
        }

        //退款时间
        public int getRef_time() {
            return ref_time;
        }

        public void setRef_time(int ref_time) {
            this.ref_time = ref_time;
        }

        public int getRef_status() {
            return ref_status;
        }

        public void setRef_status(int ref_status) {
            this.ref_status = ref_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRefund_name() {
            return refund_name;
        }

        public void setRefund_name(String refund_name) {
            this.refund_name = refund_name;
        }
    }
}
