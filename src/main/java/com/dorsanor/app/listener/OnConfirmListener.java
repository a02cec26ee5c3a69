/*
 * Callback that hands a qrcode string to confirmBindQrcode.
 */
package com.dorsanor.app.listener;

public interface OnConfirmListener {

    void confirmBindQrcode(String qrcode);
}
