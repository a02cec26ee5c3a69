/*
 * Holds one page of card settings: the cards list of LeaguercardDataBean, the memberImg list of
 * BannerBean, a memberUrl string and the paging pair currentPage and maxPage. Accessors only read
 * or write, so unset lists stay null and page numbers default to 0.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class LeaguercardSettingBean {
    private int currentPage;
    private int maxPage;
    private String memberUrl;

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

    public String getMemberUrl() {
        return memberUrl;
    }

    public void setMemberUrl(String memberUrl) {
        this.memberUrl = memberUrl;
    }


    public List<LeaguercardDataBean> getCards() {
        return cards;
    }

    public void setCards(List<LeaguercardDataBean> cards) {
        this.cards = cards;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getCards.
     */
    private List<LeaguercardDataBean> cards;

    public List<BannerBean> getMemberImg() {
        return memberImg;
    }

    public void setMemberImg(List<BannerBean> memberImg) {
        this.memberImg = memberImg;
    }

    private List<BannerBean> memberImg;
}
