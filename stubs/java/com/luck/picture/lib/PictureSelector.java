// Stand-in for PictureSelector 2.x (com.luck.picture.lib, 2.x not served by any registry): the
// gallery is a device here. openGallery gives a PictureSelectionModel; its forResult starts
// PictureSelectorActivity for a result, which hands back the picture files of the folder named by
// the setting standin.pictures.dir; obtainMultipleResult reads them from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The app asks only for images (PictureMimeType.ofImage()), all the stand-in gallery holds. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    void startForResult(Intent intent, int requestCode) {
        intent.setClass(activity, PictureSelectorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
