/*
 * Callback that reports a picked begin and end date, both as Date objects and as strings.
 */
package com.dorsanor.app.listener;

import java.util.Date;

public interface CalendarDatePickListener {
    void DatePickerSuc(Date beginDate, Date endDate, String beginStr, String endStr);
}
