/*
 * Pairs the list of TransportHistoryBean entries named all with a maxPage value, both read and set
 * as plain fields.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class TransportHistorysBean {
    int maxPage;
    List<TransportHistoryBean> all;

    public List<TransportHistoryBean> getAll() {
        return all;
    }

    public void setAll(List<TransportHistoryBean> all) {
        this.all = all;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
