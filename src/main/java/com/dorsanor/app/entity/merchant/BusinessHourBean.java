/*
 * Holds a start time, an end time and a list of period strings, all as text with no ordering
 * check; it implements Serializable, and serializing succeeds only when the assigned list
 * implementation, such as ArrayList, is itself serializable.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;
import java.util.List;

public class BusinessHourBean implements Serializable {

    private List<String> avaluablePeriod;
    private String endTime;
    private String startTime;

    public List<String> getAvaluablePeriod() {
        return avaluablePeriod;
    }

    public void setAvaluablePeriod(List<String> avaluablePeriod) {
        this.avaluablePeriod = avaluablePeriod;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
