package com.dorsanor.app.entity;

import java.util.List;

public class MerchantStaffAchvementBean {
    private List<StaffsBean> staffs;

    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffsBean> staffs) {
        this.staffs = staffs;
    }

    public static class StaffsBean {
        private String name;
        private String headimgurl;
        private String count;
        private String price;
        private double count_billrate;
        private double price_billrate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getCount_billrate() {
            return count_billrate;
        }

        public void setCount_billrate(double count_billrate) {
            this.count_billrate = count_billrate;
        }

        public double getPrice_billrate() {
            return price_billrate;
        }

        public void setPrice_billrate(double price_billrate) {
            this.price_billrate = price_billrate;
        }
    }
}
