/*
 * Callback that passes an int value and an oldStatus string to onActiveSeller.
 */
package com.dorsanor.app.listener;

public interface ActiveListener {
    void onActiveSeller(int value, String oldStatus);
}
