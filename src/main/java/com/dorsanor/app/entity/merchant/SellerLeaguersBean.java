/*
 * Bundles a list of SellerVipBean entries with maxPage and two counts held as text; the list
 * reference passed to setMerchantList is stored as is.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class SellerLeaguersBean {

    /**
     * allCount and todayCount are Strings, so adding them or comparing them numerically needs
     * parsing; compared as text, "9" sorts after "10".
     */
    private String allCount;
    private int maxPage;
    private List<SellerVipBean> merchantList;
    private String todayCount;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<SellerVipBean> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<SellerVipBean> merchantList) {
        this.merchantList = merchantList;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }
}
