/*
 * Holds one account's data: four strings at the top level and five static nested holders, all
 * plain fields behind getters and setters. Nothing is checked or derived, so any part never set
 * reads as null for objects and strings and 0 for ints. A caller reading getMemberInfo().getName()
 * must first allow getMemberInfo() to be null.
 */
package com.dorsanor.app.entity;

public class AccountBean {
    /**
     * No field is final, so any code holding the bean can replace these strings through the
     * setters.
     */
    private String utoken;
    private String mtoken;
    private String rong_token;
    private String userQrcode;
    /**
     * The nested objects are independent: setting one leaves the others untouched, and each getter
     * returns the stored instance itself, so changes made through it show up in this bean.
     */
    private MemberInfoBean memberInfo;
    private ChannelInfoBean channelInfo;
    private MerchantInfoBean merchantInfo;
    private CheckBean check;
    private CouponBean coupon;

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getMtoken() {
        return mtoken;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public String getUserQrcode() {
        return userQrcode;
    }

    public void setUserQrcode(String userQrcode) {
        this.userQrcode = userQrcode;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfoBean merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public CheckBean getCheck() {
        return check;
    }

    public void setCheck(CheckBean check) {
        this.check = check;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Static, so it can be built on its own without an AccountBean instance. id and userType are
     * ints that read 0 when unset, while channelId and shopId are Strings, so comparing them with
     * the int id needs a conversion.
     */
    public static class MemberInfoBean {
        private int id;
        private String name;
        private String headimgurl;
        private int userType;
        private String channelId;
        private String shopId;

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

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Not the same class as ChannelBaseInfo.ChannelInfoBean, which shares the simple name but has
     * other fields. Code that uses both must qualify one with its outer class. level reads 0 when
     * unset.
     */
    public static class ChannelInfoBean {
        private String channelName;
        private String province;
        private String city;
        private String region;
        private int level;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * Each of the three small holders from here down wraps one String, so an absent nested object
     * and an absent value inside it are two separate null cases.
     */
    public static class MerchantInfoBean {
        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }

    public static class CheckBean {
        private String checkContent;

        public String getCheckContent() {
            return checkContent;
        }

        public void setCheckContent(String checkContent) {
            this.checkContent = checkContent;
        }
    }

    /**
     * money is a String, so any arithmetic or comparison on it needs parsing first, and a null or
     * non-numeric value makes that parse throw.
     */
    public static class CouponBean {
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
