/*
 * Pairs an int maxPage with a list of InfoBean rows, each carrying temMerchantId, merchantName,
 * headimgurl and tel as strings plus a long createTime.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ServerDirectMerchantsBean {
    /**
     * An int, so it reads 0 until setMaxPage is called; info reads null until setInfo is called.
     */
    private int maxPage;
    private List<InfoBean> info;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Kept as a String, so ids must be compared with equals rather than ==, and a value such
         * as "007" keeps its leading zeros.
         */
        private String temMerchantId;
        private String merchantName;
        private String headimgurl;
        private String tel;
        /**
         * Unlike the String fields, a long: it starts at 0 rather than null, so an absent value
         * reads as 0.
         */
        private long createTime;

        public String getTemMerchantId() {
            return temMerchantId;
        }

        public void setTemMerchantId(String temMerchantId) {
            this.temMerchantId = temMerchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
