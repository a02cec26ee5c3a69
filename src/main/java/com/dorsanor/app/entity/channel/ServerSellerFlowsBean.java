/*
 * Pairs an int maxpage with a list of ServerSellerFlowBean. The field is lower-case maxpage, so
 * its accessors are getMaxpage and setMaxpage.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class ServerSellerFlowsBean {
    private int maxpage;
    /**
     * Null until setList is called.
     */
    private List<ServerSellerFlowBean> list;

    public int getMaxpage() {
        return maxpage;
    }

    public void setMaxpage(int maxpage) {
        this.maxpage = maxpage;
    }

    public List<ServerSellerFlowBean> getList() {
        return list;
    }

    public void setList(List<ServerSellerFlowBean> list) {
        this.list = list;
    }
}
