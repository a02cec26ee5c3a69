package com.dorsanor.app.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens PictureSelector for one image. The result comes back to the activity's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST, compressed, and cropped when a ratio is
 * given. circle asks for the round crop frame used for avatars.
 */
public class PictureSelectorConfig {
    //裁剪比例
    public static final int SQURE_RATIO = 1;        //1:1
    public static final int RECTANGLE_RATIO = 2;    //16:9

    /**
     * No crop, only compression.
     */
    public static void startPictureSelector(Activity activity, boolean circle) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(false)
                .circleDimmedLayer(circle)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void startPictureSelector(Activity activity, int ratio, boolean circle) {
        int ratioX = 1, ratioY = 1;
        if (ratio == RECTANGLE_RATIO) {
            ratioX = 16;
            ratioY = 9;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(ratioX, ratioY)
                .circleDimmedLayer(circle)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
