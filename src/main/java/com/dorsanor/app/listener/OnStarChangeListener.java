/*
 * Callback that passes an int named nums to startChnaged.
 */
package com.dorsanor.app.listener;

public interface OnStarChangeListener {
    void startChnaged(int nums);
}
