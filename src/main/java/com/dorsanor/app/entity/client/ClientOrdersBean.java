/*
 * Pairs one page of ClientOrderBean entries with maxPage; the list is stored by reference and is
 * null until setOrders runs.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientOrdersBean {

    private int maxPage;
    private List<ClientOrderBean> orders;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ClientOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ClientOrderBean> orders) {
        this.orders = orders;
    }
}
