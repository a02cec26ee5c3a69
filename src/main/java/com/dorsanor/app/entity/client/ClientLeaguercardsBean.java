/*
 * Wraps one page of ClientLeaguercardBean entries with maxPage; unlike ClientCardsBean it carries
 * no coupon list and no String count.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientLeaguercardsBean {

    private List<ClientLeaguercardBean> card_list;
    private int maxPage;

    public List<ClientLeaguercardBean> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<ClientLeaguercardBean> card_list) {
        this.card_list = card_list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
