/*
 * Picture-download callbacks: success hands over the raw OkHttp ResponseBody, and failure hands
 * over a message.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.view.BaseView;

import okhttp3.ResponseBody;

public interface DownloadView extends BaseView {
    void downloadPicSuc(ResponseBody body);
    void downloadPicFail(String msg);
}
