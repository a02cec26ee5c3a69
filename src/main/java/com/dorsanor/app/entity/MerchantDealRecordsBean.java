package com.dorsanor.app.entity;

import java.util.List;

public class MerchantDealRecordsBean {
    private List<DaysDataBean> days_data;

    public List<DaysDataBean> getDays_data() {
        return days_data;
    }

    public void setDays_data(List<DaysDataBean> days_data) {
        this.days_data = days_data;
    }
}
