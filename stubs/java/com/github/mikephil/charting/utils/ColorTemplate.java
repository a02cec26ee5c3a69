// Stand-in for MPAndroidChart 3.0's ColorTemplate (not served by any registry): colour sets for
// data sets and colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFFFB74D, 0xFF81C784, 0xFF64B5F6, 0xFFE57373, 0xFFBA68C8};
    public static final int[] JOYFUL_COLORS = {0xFFF06292, 0xFFFFD54F, 0xFF4DD0E1, 0xFFAED581, 0xFFFF8A65};
    public static final int[] COLORFUL_COLORS = {0xFFC62828, 0xFFF9A825, 0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A};
    public static final int[] LIBERTY_COLORS = {0xFFB2DFDB, 0xFF80CBC4, 0xFF4DB6AC, 0xFF26A69A, 0xFF00897B};
    public static final int[] PASTEL_COLORS = {0xFFCFD8DC, 0xFFD7CCC8, 0xFFF8BBD0, 0xFFC5CAE9, 0xFFDCEDC8};

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | ((alpha & 0xFF) << 24);
    }
}
