/*
 * Writes debug and error messages to Logcat, all under one fixed tag.
 */
package com.dorsanor.app.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "dorsanor";

    public static void LogDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void LogError(String msg) {
        Log.e(TAG, msg);
    }
}
