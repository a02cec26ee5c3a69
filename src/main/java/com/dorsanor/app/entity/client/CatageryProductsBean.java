/*
 * Pairs an int maxPage with merchant_list, a list of ProductBean entries; the list is null and
 * maxPage is 0 until their setters run.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class CatageryProductsBean {

    private int maxPage;
    private List<ProductBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ProductBean> getMerchant_list() {
        return merchant_list;
    }

    public void setMerchant_list(List<ProductBean> merchant_list) {
        this.merchant_list = merchant_list;
    }
}
