/*
 * Wraps a single list of DaysDataBean entries, stored by reference through setDays_data and null
 * until that setter runs.
 */
package com.dorsanor.app.entity.staff;

import com.dorsanor.app.entity.DaysDataBean;

import java.util.List;

public class StaffDealRecordsBean {
    private List<DaysDataBean> days_data;

    public List<DaysDataBean> getDays_data() {
        return days_data;
    }

    public void setDays_data(List<DaysDataBean> days_data) {
        this.days_data = days_data;
    }
}
