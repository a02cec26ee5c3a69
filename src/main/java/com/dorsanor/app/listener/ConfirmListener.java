/*
 * Callback with two no-argument outcomes, confirm and canlce.
 */
package com.dorsanor.app.listener;

public interface ConfirmListener {

    void confirm();
    void canlce();

}
