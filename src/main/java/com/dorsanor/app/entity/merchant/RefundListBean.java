/*
 * Pairs a maxPage count with a list of RefundBean rows; setRecord keeps the caller's list
 * reference, so later changes to that list show through getRecord.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class RefundListBean {

    private int maxPage;
    private List<RefundBean> record;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<RefundBean> getRecord() {
        return record;
    }

    public void setRecord(List<RefundBean> record) {
        this.record = record;
    }
}
