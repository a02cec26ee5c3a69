/*
 * Wraps one page of GroupbuyEvaluationBean entries together with a maxPage count; both are plain
 * fields with no checks.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class GroupbuyEvaluationsBean {

    private int maxPage;
    /**
     * Returned by reference and null until set.
     */
    private List<GroupbuyEvaluationBean> order_comment;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<GroupbuyEvaluationBean> getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(List<GroupbuyEvaluationBean> order_comment) {
        this.order_comment = order_comment;
    }
}
