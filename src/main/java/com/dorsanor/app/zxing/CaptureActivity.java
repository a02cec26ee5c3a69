package com.dorsanor.app.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Hashtable;

/**
 * 扫一扫: reads the QR code in front of the camera and hands its text back to the caller, as
 * RESULT_OK with the String extra "result"; with nothing readable it finishes with RESULT_CANCELED.
 * The camera is a device: the picture file named by the setting standin.camera.picture stands for
 * what it sees, and is decoded at once.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(System.getProperty("standin.camera.picture"));
        if (TextUtil.isEmptyString(text)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("result", text);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * The text of the QR code in the picture at path, or null when there is no picture or no code
     * in it.
     */
    private String decode(String path) {
        if (TextUtil.isEmptyString(path) || !new File(path).isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap))), hints);
            return result.getText();
        } catch (Exception e) {
            LogUtil.LogDebug("CaptureActivity no qrcode in " + path);
            return null;
        }
    }
}
