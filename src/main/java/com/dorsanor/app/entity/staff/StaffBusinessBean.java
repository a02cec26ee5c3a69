/*
 * Pairs maxPage with a list of merchant BusinessBillBean entries, storing the given list
 * reference; orders is null until setOrders runs.
 */
package com.dorsanor.app.entity.staff;

import com.dorsanor.app.entity.merchant.BusinessBillBean;

import java.util.List;

public class StaffBusinessBean {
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
