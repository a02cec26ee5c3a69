/*
 * Carries one page of member detail data: a LeaguerBaseInfoBean in memberShop, the
 * memberConsumption list of LeaguerCostBean, the memberShow list of LeaguerInfoBean, and the
 * paging pair currentPage and maxPage. Each accessor only reads or writes its field, so unset
 * lists stay null and both page numbers start at 0.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class LeaguerDetailBean {
    private LeaguerBaseInfoBean memberShop;
    /**
     * Nothing here ties currentPage to maxPage, so a caller must check currentPage <= maxPage
     * itself.
     */
    private int currentPage;
    private int maxPage;

    public List<LeaguerCostBean> getMemberConsumption() {
        return memberConsumption;
    }

    public void setMemberConsumption(List<LeaguerCostBean> memberConsumption) {
        this.memberConsumption = memberConsumption;
    }

    private List<LeaguerCostBean> memberConsumption;

    public List<LeaguerInfoBean> getMemberShow() {
        return memberShow;
    }

    public void setMemberShow(List<LeaguerInfoBean> memberShow) {
        this.memberShow = memberShow;
    }

    private List<LeaguerInfoBean> memberShow;

    public LeaguerBaseInfoBean getMemberShop() {
        return memberShop;
    }

    public void setMemberShop(LeaguerBaseInfoBean memberShop) {
        this.memberShop = memberShop;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
