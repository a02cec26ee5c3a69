/*
 * Both overloads add 0.5 before truncating, which rounds to the nearest pixel: 3dp at density 2.75
 * is 8.25, then 8.75, giving 8.
 */
package com.dorsanor.app.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px.
 */
public class ConvertUtil {

    public static int toPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
