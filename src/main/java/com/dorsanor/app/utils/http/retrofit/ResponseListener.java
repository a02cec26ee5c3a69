/*
 * Receives HttpClient.send results: onSuccess for the success code, onError for other codes and
 * failures; code 101 triggers neither.
 */
package com.dorsanor.app.utils.http.retrofit;

import com.dorsanor.app.utils.http.HttpClientEntity;

public interface ResponseListener {
    /**
     * 返回数据成功时回调
     *
     * @param httpClientEntity
     */
    void onSuccess(HttpClientEntity httpClientEntity);

    /**
     * 请求失败执行回调
     *
     * @param httpClientEntity
     */
    void onError(HttpClientEntity httpClientEntity);
}
