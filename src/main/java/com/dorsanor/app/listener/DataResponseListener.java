/*
 * Callback for a call's outcome, given either as a data string or as an error message.
 */
package com.dorsanor.app.listener;

public interface DataResponseListener {

    void onSuccess(String data);
    void onError(String message);

}
