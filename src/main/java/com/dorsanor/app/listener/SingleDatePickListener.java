/*
 * Callback that gives one picked date both as a string and as a Date.
 */
package com.dorsanor.app.listener;

import java.util.Date;

public interface SingleDatePickListener {

    void singleDatePickListener(String dateString, Date date);

}
