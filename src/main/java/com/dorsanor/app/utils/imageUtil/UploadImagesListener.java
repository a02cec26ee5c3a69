/*
 * Reports an image upload outcome: a map of URLs or a failure message.
 */
package com.dorsanor.app.utils.imageUtil;

import java.util.Map;

public interface UploadImagesListener {

    void uploadImageSuc(Map<String, String> urls);

    void uploadImageFail(String message);
}
