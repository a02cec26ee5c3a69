/*
 * Wraps a single OrderBean whose fields carry payment and refund details for one order. At both
 * levels the accessors do no more than store and return: the outer getter returns null until
 * setOrder is called, and OrderBean keeps each value exactly as given. Money values such as price
 * and refund_fee are Strings. Times, ids and status codes are ints that default to 0, so an unset
 * status cannot be told apart from a status of 0.
 */
package com.dorsanor.app.entity.staff;

public class StaffRefundDetail {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * OrderBean is static, so it can be created and filled in before being attached with setOrder.
     */
    public static class OrderBean {

        private String paytype;
        private String nickname;
        private String openid;
        /**
         * userid and uid are separate String fields, and the class neither links nor compares
         * them.
         */
        private String userid;
        /**
         * price and refund_fee are never compared or parsed, so nothing here stops refund_fee from
         * exceeding price or from holding non-numeric text.
         */
        private String price;
        /**
         * ord_time and ref_time are plain ints whose unit this class does not fix, and nothing
         * requires ref_time to come after ord_time.
         */
        private int ord_time;
        private String orderid;
        private int ref_id;
        private String uid;
        private String refund_fee;
        private int ref_time;
        /**
         * ref_status and isFlow accept any int, since no allowed values are defined or checked
         * here.
         */
        private int ref_status;
        private int isFlow;
        private String remark;
        private String refund_name;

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

        public int getIsFlow() {
            return isFlow;
        }

        public void setIsFlow(int isFlow) {
            this.isFlow = isFlow;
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
