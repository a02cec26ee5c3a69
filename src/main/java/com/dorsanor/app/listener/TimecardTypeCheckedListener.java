/*
 * Callback that reports a checked position together with a startDate string.
 */
package com.dorsanor.app.listener;

public interface TimecardTypeCheckedListener {
    void OnCardTypeCheked(int position, String startDate);
}
