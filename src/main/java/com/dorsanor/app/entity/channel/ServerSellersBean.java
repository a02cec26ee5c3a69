/*
 * One page of merchant results: the page's ServerSellerBean list, the current and maximum page
 * numbers and three merchant counts, all behind plain accessors.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class ServerSellersBean {
    private int direct_merchant_count;          //  直接下级商家数量
    private int indirect_merchant_count;          //  间接下级商家数量
    private int all_merchant_count;          //  所有商家数量
    /**
     * currentPage and maxPage are stored as given, and nothing checks that currentPage stays
     * within one to maxPage.
     */
    private int currentPage;          //当前页
    private int maxPage;              //最大页

    /**
     * Holds the very list passed to setMerchant_list, so it stays null until set and later changes
     * to that list show here. The counts are not taken from its size.
     */
    private List<ServerSellerBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getDirect_merchant_count() {
        return direct_merchant_count;
    }

    public void setDirect_merchant_count(int direct_merchant_count) {
        this.direct_merchant_count = direct_merchant_count;
    }

    public int getIndirect_merchant_count() {
        return indirect_merchant_count;
    }

    public void setIndirect_merchant_count(int indirect_merchant_count) {
        this.indirect_merchant_count = indirect_merchant_count;
    }

    public int getAll_merchant_count() {
        return all_merchant_count;
    }

    public void setAll_merchant_count(int all_merchant_count) {
        this.all_merchant_count = all_merchant_count;
    }

    public List<ServerSellerBean> getMerchant_list() {
        return merchant_list;
    }

    public void setMerchant_list(List<ServerSellerBean> merchant_list) {
        this.merchant_list = merchant_list;
    }

}
