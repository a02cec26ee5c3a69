/*
 * Groups three nested records under one object: account details, three image strings, and a shop
 * name with place detail. Each part is a static nested class with plain accessors. The outer
 * object stores whatever instances its setters receive, so any part left unset reads back as null.
 * Callers therefore check each getter's result before reading the nested fields, for example
 * getApp_account() before getBankName().
 */
package com.dorsanor.app.entity.merchant;

public class ShopDealInfoBean {

    private AppAccountBean app_account;
    private ImginfoBean imginfo;
    private ShopDetail shopinfo;

    public AppAccountBean getApp_account() {
        return app_account;
    }

    public void setApp_account(AppAccountBean app_account) {
        this.app_account = app_account;
    }

    public ImginfoBean getImginfo() {
        return imginfo;
    }

    public void setImginfo(ImginfoBean imginfo) {
        this.imginfo = imginfo;
    }

    public ShopDetail getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopDetail shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * accountType is the only int; the rest are text. city and city_name, like province and
     * province_name, are stored independently, so the class does not keep a value and its name in
     * step.
     */
    public static class AppAccountBean {

        private String accountCode;
        private String accountName;
        private int accountType;
        private String bankName;
        private String city;
        private String city_name;
        private String contactLine;
        private String province;
        private String province_name;

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getContactLine() {
            return contactLine;
        }

        public void setContactLine(String contactLine) {
            this.contactLine = contactLine;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }

    /**
     * Shares its simple name with ShopInfoBean.ImginfoBean but is a separate type with different
     * fields. Code that handles both must refer to them as ShopDealInfoBean.ImginfoBean and
     * ShopInfoBean.ImginfoBean, and an instance of one cannot be passed where the other is
     * expected.
     */
    public static class ImginfoBean {

        /**
         * The spelling indentityImage1 and indentityImage2 carries into the accessors, so the
         * bean-property names use it too.
         */
        private String indentityImage1;
        private String indentityImage2;
        private String licenseImage;

        public String getIndentityImage1() {
            return indentityImage1;
        }

        public void setIndentityImage1(String indentityImage1) {
            this.indentityImage1 = indentityImage1;
        }

        public String getIndentityImage2() {
            return indentityImage2;
        }

        public void setIndentityImage2(String indentityImage2) {
            this.indentityImage2 = indentityImage2;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
    }

    /**
     * Holds only place_dtl and shop_name. ShopInfoBean.ShopinfoBean carries these two plus lat,
     * lng, tag and other text, and the two types are not related by inheritance.
     */
    public static class ShopDetail {

        private String place_dtl;
        private String shop_name;

        public String getPlace_dtl() {
            return place_dtl;
        }

        public void setPlace_dtl(String place_dtl) {
            this.place_dtl = place_dtl;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
