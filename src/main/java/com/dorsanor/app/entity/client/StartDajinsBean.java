/*
 * Holds one page of list entries with a maxPage count and two reason lists, one of CancelReason
 * and one of RefundReason. Each ListBean carries a join_uid, an orderid, a price, status fields
 * and a nested UserinfoBean. The shape matches JoinDajiansBean, except that ListBean has join_uid
 * where that class has uid and this class adds the refund reasons. The nested types are still
 * separate classes, so entries cannot move between the two beans without copying field by field.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class StartDajinsBean {

    /**
     * CancelReason and RefundReason have the same two fields but are distinct types, so a list of
     * one cannot be passed to the other's setter.
     */
    private List<CancelReason> all_cancel_reason;
    private List<RefundReason> all_refund_reason;
    private List<ListBean> list;
    /**
     * 0 when unset.
     */
    private int maxPage;

    public List<CancelReason> getAll_cancel_reason() {
        return all_cancel_reason;
    }

    public void setAll_cancel_reason(List<CancelReason> all_cancel_reason) {
        this.all_cancel_reason = all_cancel_reason;
    }

    public List<RefundReason> getAll_refund_reason() {
        return all_refund_reason;
    }

    public void setAll_refund_reason(List<RefundReason> all_refund_reason) {
        this.all_refund_reason = all_refund_reason;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * Pairs an int id with content text; the id defaults to 0 when unset.
     */
    public static class CancelReason {

        private String content;
        private int id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class ListBean {

        /**
         * Takes the place of the uid field that JoinDajiansBean.ListBean carries.
         */
        private String join_uid;
        /**
         * order_status is a String while paid, status and step are ints, which default to 0 when
         * unset.
         */
        private String order_status;
        private String orderid;
        private int paid;
        /**
         * The price is kept as text and is not parsed here.
         */
        private String price;
        private String purpose;
        private int status;
        /**
         * An int with no checked range.
         */
        private int step;
        private UserinfoBean userinfo;

        public String getJoin_uid() {
            return join_uid;
        }

        public void setJoin_uid(String join_uid) {
            this.join_uid = join_uid;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getPaid() {
            return paid;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Separate from JoinDajiansBean.ListBean.UserinfoBean even though the fields match, so one
         * cannot be assigned where the other is expected.
         */
        public static class UserinfoBean {

            private String headimgurl;
            private String name;
            /**
             * Returned by reference; null until set.
             */
            private List<String> tag;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getTag() {
                return tag;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }
        }
    }

    /**
     * Same layout as CancelReason in this class but a distinct type; it fills the
     * all_refund_reason list.
     */
    public static class RefundReason {

        private String content;
        private int id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
