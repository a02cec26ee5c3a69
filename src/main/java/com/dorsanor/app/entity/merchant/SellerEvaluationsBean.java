/*
 * Pairs a maxPage count with a list of ClientEvaluationBean entries, stored by reference. maxPage
 * stays 0 and order_comment stays null until their setters run, so readers must handle both
 * defaults.
 */
package com.dorsanor.app.entity.merchant;

import com.dorsanor.app.entity.client.ClientEvaluationBean;

import java.util.List;

public class SellerEvaluationsBean {

    private int maxPage;
    private List<ClientEvaluationBean> order_comment;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ClientEvaluationBean> getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(List<ClientEvaluationBean> order_comment) {
        this.order_comment = order_comment;
    }
}
