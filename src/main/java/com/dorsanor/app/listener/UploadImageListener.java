/*
 * Callback that reports an image upload's success, or its failure with a message.
 */
package com.dorsanor.app.listener;

public interface UploadImageListener {

    void uploadImageSuc();
    void uploadImageFail(String message);
}
