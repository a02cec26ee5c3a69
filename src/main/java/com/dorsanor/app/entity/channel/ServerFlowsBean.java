/*
 * Groups a list of ServerFlowBean entries with three int counters, maxpage, all_flow_count and
 * today_increase_count, behind plain accessors. setMy_flow keeps the given list reference, so
 * later changes to that list show through getMy_flow. The counters are never recomputed from the
 * list size.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class ServerFlowsBean {
    int maxpage;
    int all_flow_count;
    int today_increase_count;
    List<ServerFlowBean> my_flow;

    public List<ServerFlowBean> getMy_flow() {
        return my_flow;
    }

    public void setMy_flow(List<ServerFlowBean> my_flow) {
        this.my_flow = my_flow;
    }

    public int getToday_increase_count() {
        return today_increase_count;
    }

    public void setToday_increase_count(int today_increase_count) {
        this.today_increase_count = today_increase_count;
    }

    public int getAll_flow_count() {
        return all_flow_count;
    }

    public void setAll_flow_count(int all_flow_count) {
        this.all_flow_count = all_flow_count;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public void setMaxpage(int maxpage) {
        this.maxpage = maxpage;
    }
}
