/*
 * Groups an image URL string, an int order count, a profit value held as a String, a nested
 * MerchantBean and a list of StaffPermisionItem. The accessors store and return references as
 * given, so merchant and shopFunc are null until set. A caller chaining
 * getMerchant().getMerchantName() must check for null first.
 */
package com.dorsanor.app.entity.staff;

import java.util.List;

public class StaffInfoBean {

    private String headimgurl;
    private int order_sum;
    /**
     * today_profit is a String rather than a number, so its format is whatever the setter
     * receives.
     */
    private String today_profit;
    private MerchantBean merchant;
    private List<StaffPermisionItem> shopFunc;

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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public List<StaffPermisionItem> getShopFunc() {
        return shopFunc;
    }

    public void setShopFunc(List<StaffPermisionItem> shopFunc) {
        this.shopFunc = shopFunc;
    }

    /**
     * MerchantBean is static and carries only a name, so it can be built on its own and then set
     * into any StaffInfoBean.
     */
    public static class MerchantBean {

        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}
