/*
 * Same shape as the merchant RefundListBean, maxPage plus a RefundBean list, but a separate class,
 * so one cannot be passed where the other is expected.
 */
package com.dorsanor.app.entity.staff;

import com.dorsanor.app.entity.merchant.RefundBean;

import java.util.List;

public class StaffRefundListBean {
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
