package com.dorsanor.app.entity;

import java.io.Serializable;
import java.util.List;

public class MerchantStaffsBean {
    private int maxPage;
    private List<StaffsBean> staffs;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffsBean> staffs) {
        this.staffs = staffs;
    }

    public static class StaffsBean implements Serializable {
        private int id;
        private String name;
        private String tel;
        private String headimgurl;
        private String qrcode;
        private long create_time;
        private List<PermissionItem> shopFunc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public List<PermissionItem> getShopFunc() {
            return shopFunc;
        }

        public void setShopFunc(List<PermissionItem> shopFunc) {
            this.shopFunc = shopFunc;
        }

        public static class PermissionItem implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
