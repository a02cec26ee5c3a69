/*
 * Callback that receives a url string through onDownload.
 */
package com.dorsanor.app.listener;

public interface OnDownloadListener {

    void onDownload(String url);

}
