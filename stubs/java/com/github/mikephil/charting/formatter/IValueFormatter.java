// Stand-in for MPAndroidChart 3.0's IValueFormatter (not served by any registry): the text drawn
// for a data value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
