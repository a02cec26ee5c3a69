/*
 * Holds one page of SellerFlowBean entries in list, with listCount, maxpage and today_total_num as
 * separate ints.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class SellerFlowsBean {

    /**
     * listCount is set apart from list, so it need not equal list.size(); nothing here keeps them
     * in step, and list stays null until set.
     */
    private int listCount;
    private int maxpage;
    private int today_total_num;
    private List<SellerFlowBean> list;

    public List<SellerFlowBean> getList() {
        return list;
    }

    public void setList(List<SellerFlowBean> list) {
        this.list = list;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public int getToday_total_num() {
        return today_total_num;
    }

    public void setToday_total_num(int today_total_num) {
        this.today_total_num = today_total_num;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public void setMaxpage(int maxpage) {
        this.maxpage = maxpage;
    }
}
