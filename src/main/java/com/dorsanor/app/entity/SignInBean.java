/*
 * Bundles three parts: a boolean if_today_sign, an InfoBean with name, headimgurl, an int sign_day
 * and the strings sign_money and sign_score, and a list of AdvertBean entries, each with img, desc
 * and href. The parts are set separately, so any of them can be present while the others stay null
 * or false.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class SignInBean {
    /**
     * A primitive boolean, so a fresh instance reads false until the setter is called.
     */
    private boolean if_today_sign;
    private InfoBean info;
    /**
     * Null until setAdvert is called, so iterating getAdvert on a fresh instance throws
     * NullPointerException.
     */
    private List<AdvertBean> advert;

    /**
     * Following the boolean getter convention, the is prefix goes before the full field name,
     * which gives isIf_today_sign.
     */
    public boolean isIf_today_sign() {
        return if_today_sign;
    }

    public void setIf_today_sign(boolean if_today_sign) {
        this.if_today_sign = if_today_sign;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public static class InfoBean {
        private String name;
        private String headimgurl;
        /**
         * An int count that reads 0 until set, while sign_money and sign_score are strings that
         * must be parsed before any arithmetic.
         */
        private int sign_day;
        private String sign_money;
        private String sign_score;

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

        public int getSign_day() {
            return sign_day;
        }

        public void setSign_day(int sign_day) {
            this.sign_day = sign_day;
        }

        public String getSign_money() {
            return sign_money;
        }

        public void setSign_money(String sign_money) {
            this.sign_money = sign_money;
        }

        public String getSign_score() {
            return sign_score;
        }

        public void setSign_score(String sign_score) {
            this.sign_score = sign_score;
        }
    }

    /**
     * Each entry keeps img, desc and href as independent strings; nothing here checks that they
     * are filled or well formed.
     */
    public static class AdvertBean {
        private String img;
        private String desc;
        private String href;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }
}
