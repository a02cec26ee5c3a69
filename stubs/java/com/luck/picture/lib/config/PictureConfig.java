// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib, 2.x not served by any
// registry): the request code the app compares with, the selection modes and the media type.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_IMAGE = 1;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
