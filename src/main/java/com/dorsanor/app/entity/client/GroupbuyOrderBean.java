/*
 * Pairs one OrderinfoBean, which holds order-level fields, with a list of GroupbuyOrderQrcodeBean
 * entries. Callers reach the order details through getOrderinfo() and each purchase's code data
 * through getUserpurchase(). Both are held by reference with no copying, so the nested bean and
 * the list a caller gets back are the live ones.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class GroupbuyOrderBean {

    private OrderinfoBean orderinfo;
    /**
     * The element type is the separate GroupbuyOrderQrcodeBean class in this package, not a nested
     * type.
     */
    private List<GroupbuyOrderQrcodeBean> userpurchase;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderinfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    public List<GroupbuyOrderQrcodeBean> getUserpurchase() {
        return userpurchase;
    }

    public void setUserpurchase(List<GroupbuyOrderQrcodeBean> userpurchase) {
        this.userpurchase = userpurchase;
    }

    /**
     * Static nested type, so it can be created without a GroupbuyOrderBean and assigned later
     * through setOrderinfo.
     */
    public static class OrderinfoBean {

        private String gpname;
        private String id;
        /**
         * List of strings held by reference; null until set.
         */
        private List<String> img;
        /**
         * num, price and platform_price are all strings, so a total such as price times num needs
         * the caller to parse both first.
         */
        private String num;
        private String orderid;
        /**
         * An int code that defaults to 0 if never set; this class defines no meaning for its
         * values.
         */
        private int orderstatus;
        private String platform_price;
        private String price;
        /**
         * sale_time and time are longs that default to 0 when absent; no unit is fixed here.
         */
        private long sale_time;
        private String tel;
        private long time;

        public String getGpname() {
            return gpname;
        }

        public void setGpname(String gpname) {
            this.gpname = gpname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getPlatform_price() {
            return platform_price;
        }

        public void setPlatform_price(String platform_price) {
            this.platform_price = platform_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getSale_time() {
            return sale_time;
        }

        public void setSale_time(long sale_time) {
            this.sale_time = sale_time;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
