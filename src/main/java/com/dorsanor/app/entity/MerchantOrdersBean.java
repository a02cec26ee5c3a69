package com.dorsanor.app.entity;

import java.util.List;

public class MerchantOrdersBean {
    private int maxPage;
    private List<MerchantOrder> listInfo;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<MerchantOrder> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<MerchantOrder> listInfo) {
        this.listInfo = listInfo;
    }
}
