/*
 * One page of GroupbuySimpleDataBean entries in purchase_list, with maxPage for paging and an int
 * rate; both ints read 0 when unset, which a caller cannot tell apart from a real 0.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class GroupbuyListBean {

    private int maxPage;
    private List<GroupbuySimpleDataBean> purchase_list;
    private int rate;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<GroupbuySimpleDataBean> getPurchase_list() {
        return purchase_list;
    }

    public void setPurchase_list(List<GroupbuySimpleDataBean> purchase_list) {
        this.purchase_list = purchase_list;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
