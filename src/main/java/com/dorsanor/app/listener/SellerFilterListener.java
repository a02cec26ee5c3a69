/*
 * Callback that carries two int filter values to onFilter.
 */
package com.dorsanor.app.listener;

public interface SellerFilterListener {
    void onFilter(int filter1, int filter2);
}
