package com.dorsanor.app.entity;

import java.util.List;

public class MerchantInfoBean {
    private int userType;
    private String headimgurl;
    private String today_profit;
    private int order_sum;
    private int today_total_wxnum;
    private int today_total_alinum;
    private int shop_step;
    private String check_content;
    private String channel_tel;
    private String rate_alert;
    private MerchantBean merchant;
    private List<AdvertBean> advert;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }

    public int getOrder_sum() {
        return order_sum;
    }

    public void setOrder_sum(int order_sum) {
        this.order_sum = order_sum;
    }

    public int getToday_total_wxnum() {
        return today_total_wxnum;
    }

    public void setToday_total_wxnum(int today_total_wxnum) {
        this.today_total_wxnum = today_total_wxnum;
    }

    public int getToday_total_alinum() {
        return today_total_alinum;
    }

    public void setToday_total_alinum(int today_total_alinum) {
        this.today_total_alinum = today_total_alinum;
    }

    public int getShop_step() {
        return shop_step;
    }

    public void setShop_step(int shop_step) {
        this.shop_step = shop_step;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getChannel_tel() {
        return channel_tel;
    }

    public void setChannel_tel(String channel_tel) {
        this.channel_tel = channel_tel;
    }

    public String getRate_alert() {
        return rate_alert;
    }

    public void setRate_alert(String rate_alert) {
        this.rate_alert = rate_alert;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public static class MerchantBean {
        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }

    public static class AdvertBean {
        private String name;
        private String imgurl;
        private String href;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }
}
