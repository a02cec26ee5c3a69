/*
 * Groups gpname, id, platform_price and tel as strings with a nested CouponBean. The outer bean
 * holds the coupon by reference, and CouponBean keeps its own id and money strings.
 */
package com.dorsanor.app.entity.client;

public class GroupbuyInformationBean {

    private CouponBean coupon;
    private String gpname;
    private String id;
    /**
     * Kept as text; nothing here parses it, so any arithmetic needs the caller to convert it
     * first.
     */
    private String platform_price;
    private String tel;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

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

    public String getPlatform_price() {
        return platform_price;
    }

    public void setPlatform_price(String platform_price) {
        this.platform_price = platform_price;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Because it is static, CouponBean needs no outer instance and can be built on its own before
     * being passed to setCoupon.
     */
    public static class CouponBean {

        private String id;
        /**
         * Also text, so subtracting it from platform_price means parsing both strings.
         */
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
