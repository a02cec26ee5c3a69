/*
 * Callback that passes a selected option and a reason string to submitReundReason.
 */
package com.dorsanor.app.listener;

public interface SubmitRefundReasonListener {

    void submitReundReason(String select, String reason);

}
