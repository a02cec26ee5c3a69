// Stand-in for PictureSelector 2.x's PictureSelectionModel (not served by any registry): keeps the
// choices made by its chained setters and passes them to PictureSelectorActivity in forResult.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {

    static final String EXTRA_MAX = "standin.maxSelectNum";
    static final String EXTRA_CROP = "standin.enableCrop";
    static final String EXTRA_COMPRESS = "standin.compress";

    private final PictureSelector selector;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean isCamera = true;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean circleDimmedLayer;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Whether the gallery offers a camera tile. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    /**
     * Opens the stand-in gallery; the calling activity or fragment gets the pictures in
     * onActivityResult with this request code. Single mode gives one picture; the crop and
     * compress choices mark the pictures as cut and compressed (the same files).
     */
    public void forResult(int requestCode) {
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        Intent intent = new Intent()
                .putExtra(EXTRA_MAX, max)
                .putExtra(EXTRA_CROP, enableCrop)
                .putExtra(EXTRA_COMPRESS, compress);
        selector.startForResult(intent, requestCode);
    }
}
