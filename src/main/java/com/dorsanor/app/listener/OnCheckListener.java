/*
 * Callback with two no-argument choices, onCancle and onResubmit.
 */
package com.dorsanor.app.listener;

public interface OnCheckListener {

    void onCancle();
    void onResubmit();

}
