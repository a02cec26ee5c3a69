// Stand-in for MPAndroidChart 3.0's YAxis (not served by any registry): a vertical axis, left or
// right, that the data sets depending on it are scaled against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private boolean drawZeroLine;

    /** No limit lines can be added in this stand-in, so there are none to remove. */
    public void removeAllLimitLines() {
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
