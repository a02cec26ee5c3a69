// Stand-in for PictureSelector 2.x's PictureSelectorActivity (not served by any registry): instead
// of a gallery, it takes the picture files of the folder named by the setting
// standin.pictures.dir (sorted by name, pictures only, at most the number allowed),
// sets them as its result (RESULT_CANCELED when there are none) and finishes.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int max = request.getIntExtra(PictureSelectionModel.EXTRA_MAX, 1);
        boolean crop = request.getBooleanExtra(PictureSelectionModel.EXTRA_CROP, false);
        boolean compress = request.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);

        ArrayList<LocalMedia> result = new ArrayList<>();
        File[] files = new File(System.getProperty("standin.pictures.dir", "")).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (result.size() >= max) break;
                if (!file.isFile() || PictureMimeType.fileToType(file) == null) continue;
                result.add(new LocalMedia(file.getAbsolutePath(), crop, compress));
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }
}
