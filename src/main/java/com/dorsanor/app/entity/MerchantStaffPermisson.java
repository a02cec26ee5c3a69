/*
 * Groups a ShopFuncBean of five int values, a default_uid string and a list of StaffsBean entries,
 * each with an int id and a name. The nested types are static, so each can be created on its own
 * without an outer instance. Values are stored as given: nothing checks that default_uid matches
 * any staff id, and default_uid is a String while staff ids are ints.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class MerchantStaffPermisson {

    private ShopFuncBean shopFunc;
    private String default_uid;
    private List<StaffsBean> staffs;

    public ShopFuncBean getShopFunc() {
        return shopFunc;
    }

    public void setShopFunc(ShopFuncBean shopFunc) {
        this.shopFunc = shopFunc;
    }

    public String getDefault_uid() {
        return default_uid;
    }

    public void setDefault_uid(String default_uid) {
        this.default_uid = default_uid;
    }

    /**
     * Returns the stored list itself, which stays null until setStaffs is called.
     */
    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffsBean> staffs) {
        this.staffs = staffs;
    }

    /**
     * refund, qrcode, yeji, huiyuan and caiwu are plain ints defaulting to 0, and no allowed range
     * is enforced.
     */
    public static class ShopFuncBean {

        private int refund;
        private int qrcode;
        private int yeji;
        private int huiyuan;
        private int caiwu;

        public int getRefund() {
            return refund;
        }

        public void setRefund(int refund) {
            this.refund = refund;
        }

        public int getQrcode() {
            return qrcode;
        }

        public void setQrcode(int qrcode) {
            this.qrcode = qrcode;
        }

        public int getYeji() {
            return yeji;
        }

        public void setYeji(int yeji) {
            this.yeji = yeji;
        }

        public int getHuiyuan() {
            return huiyuan;
        }

        public void setHuiyuan(int huiyuan) {
            this.huiyuan = huiyuan;
        }

        public int getCaiwu() {
            return caiwu;
        }

        public void setCaiwu(int caiwu) {
            this.caiwu = caiwu;
        }
    }

    public static class StaffsBean {

        private int id;
        private String name;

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
    }
}
