/*
 * One page of BusinessBillBean orders together with maxPage; an unset maxPage is 0 and an unset
 * orders list is null, not empty.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class BusinessBean {

    private int maxPage;
    private List<BusinessBillBean> orders;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<BusinessBillBean> getOrders() {
        return orders;
    }

    public void setOrders(List<BusinessBillBean> orders) {
        this.orders = orders;
    }
}
