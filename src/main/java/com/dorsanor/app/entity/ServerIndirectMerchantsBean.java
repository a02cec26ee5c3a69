/*
 * Pairs an int maxPage with a merchant_list of MerchantListBean rows, each holding merchantName,
 * parentChannelName and headimgurl as strings plus a long createTime. A row names its parent only
 * by that string and carries no id.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ServerIndirectMerchantsBean {
    private int maxPage;
    /**
     * Null until setMerchant_list is called; the accessors keep the underscore of the field name.
     */
    private List<MerchantListBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<MerchantListBean> getMerchant_list() {
        return merchant_list;
    }

    public void setMerchant_list(List<MerchantListBean> merchant_list) {
        this.merchant_list = merchant_list;
    }

    public static class MerchantListBean {
        private String merchantName;
        /**
         * A plain name string, so two parent channels that share a name cannot be told apart from
         * this row alone.
         */
        private String parentChannelName;
        private String headimgurl;
        /**
         * A long that reads 0 when never set.
         */
        private long createTime;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getParentChannelName() {
            return parentChannelName;
        }

        public void setParentChannelName(String parentChannelName) {
            this.parentChannelName = parentChannelName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
