/*
 * Pairs one page of ClientEvaluationBean entries, stored under the name orders, with an int
 * maxPage that reads 0 until set.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientEvaluationsBean {

    private int maxPage;
    private List<ClientEvaluationBean> orders;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ClientEvaluationBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ClientEvaluationBean> orders) {
        this.orders = orders;
    }
}
