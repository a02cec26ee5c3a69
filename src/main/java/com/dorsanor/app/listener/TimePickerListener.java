/*
 * Callback that passes a picked time string and an ampm string to TimePicked.
 */
package com.dorsanor.app.listener;

public interface TimePickerListener {
    void TimePicked(String time, String ampm);
}
