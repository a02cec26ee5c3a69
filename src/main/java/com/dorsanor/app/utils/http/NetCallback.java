/*
 * Callback contract that delivers either a typed result or a failure message.
 */
package com.dorsanor.app.utils.http;

public interface NetCallback<T> {


    void onSuccess(T t);


    void onFail(String message);

}
