/*
 * Aggregates everything shown for one Dajian order. It holds two reason lists, a detail record, an
 * identity string and a status block. The nested static classes are plain records that are filled
 * separately and then attached through the outer setters. Nothing links the reason lists to the
 * cancel_reason text or to the detail status values; any such link is made by the code that reads
 * them.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class DajianDetailBean {

    /**
     * List of selectable cancel reasons. It is null until set, and each entry pairs an int id with
     * display content.
     */
    private List<AllCancelReasonBean> all_cancel_reason;
    /**
     * Refund reasons use their own RefundReasonBean type even though it has the same shape as
     * AllCancelReasonBean. The two lists cannot be swapped without conversion.
     */
    private List<RefundReasonBean> all_refund_reason;
    private DetailBean detail;
    /**
     * Identity is a free string with no fixed set of values enforced here.
     */
    private String identity;
    /**
     * Status block. Its own inner status_msg string shares a name with this field, so
     * getStatus_msg().getStatus_msg() reads the text.
     */
    private StatusMsgBean status_msg;

    public List<AllCancelReasonBean> getAll_cancel_reason() {
        return all_cancel_reason;
    }

    public void setAll_cancel_reason(List<AllCancelReasonBean> all_cancel_reason) {
        this.all_cancel_reason = all_cancel_reason;
    }

    public List<RefundReasonBean> getAll_refund_reason() {
        return all_refund_reason;
    }

    public void setAll_refund_reason(List<RefundReasonBean> all_refund_reason) {
        this.all_refund_reason = all_refund_reason;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public StatusMsgBean getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(StatusMsgBean status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * One cancel reason: an int id, 0 when unset, and its content text.
     */
    public static class AllCancelReasonBean {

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

    /**
     * One refund reason, kept as a separate type with the same id and content fields as the cancel
     * reason.
     */
    public static class RefundReasonBean {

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

    /**
     * Groups the status text, the recorded cancel reason and an optional evaluation. Any part may
     * be null when the order has not reached that state.
     */
    public static class StatusMsgBean {

        private String cancel_reason;
        /**
         * Typed as the nested Evaluation record. It stays null when no evaluation has been stored.
         */
        private StatusMsgBean.Evaluation comment;
        private String status_msg;

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public StatusMsgBean.Evaluation getComment() {
            return comment;
        }

        public void setComment(StatusMsgBean.Evaluation comment) {
            this.comment = comment;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }

        /**
         * Evaluation record holding a float score and a tag name.
         */
        public static class Evaluation {

            /**
             * A float, so fractional scores such as 4.5 are kept. An unset value reads 0.0f.
             */
            private float skill;
            private String tag_name;

            public float getSkill() {
                return skill;
            }

            public void setSkill(float skill) {
                this.skill = skill;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }
    }

    /**
     * Core order fields. Times are longs, coordinates and price are strings, and paid, status and
     * step are int codes.
     */
    public static class DetailBean {

        /**
         * Confirm, create, meet and pay times are longs that default to 0. A reader cannot tell an
         * unset time from a zero time.
         */
        private long confirm_time;
        private long create_time;
        private String headimg;
        private String join_uid;
        /**
         * Latitude and longitude are strings and must be parsed, for example with
         * Double.parseDouble, before being used as numbers.
         */
        private String lat;
        private String lng;
        private long meet_time;
        private String name;
        private String order_qrcode;
        private String orderid;
        /**
         * Int payment flag that defaults to 0. Its meaning depends on the codes the reader checks.
         */
        private int paid;
        private long pay_time;
        private String place;
        private String place_dtl;
        private String price;
        private String purpose;
        /**
         * Status and step are two separate int codes. Nothing here keeps them consistent with each
         * other or with pay_time.
         */
        private int status;
        private int step;
        private String uid;

        public long getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(long confirm_time) {
            this.confirm_time = confirm_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getJoin_uid() {
            return join_uid;
        }

        public void setJoin_uid(String join_uid) {
            this.join_uid = join_uid;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public long getMeet_time() {
            return meet_time;
        }

        public void setMeet_time(long meet_time) {
            this.meet_time = meet_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_qrcode() {
            return order_qrcode;
        }

        public void setOrder_qrcode(String order_qrcode) {
            this.order_qrcode = order_qrcode;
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

        public long getPay_time() {
            return pay_time;
        }

        public void setPay_time(long pay_time) {
            this.pay_time = pay_time;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }

        public void setPlace_dtl(String place_dtl) {
            this.place_dtl = place_dtl;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
