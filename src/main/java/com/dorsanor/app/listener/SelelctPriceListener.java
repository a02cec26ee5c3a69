/*
 * Callback that passes a single int to selelctPrice.
 */
package com.dorsanor.app.listener;

public interface SelelctPriceListener {

    void selelctPrice(int i);
}
