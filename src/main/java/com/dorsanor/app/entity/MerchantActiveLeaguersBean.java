package com.dorsanor.app.entity;

import java.util.List;

public class MerchantActiveLeaguersBean {
    private int maxPage;
    private List<ActiveMembersBean> active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ActiveMembersBean> getActive_members() {
        return active_members;
    }

    public void setActive_members(List<ActiveMembersBean> active_members) {
        this.active_members = active_members;
    }
}
