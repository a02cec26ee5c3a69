// Stand-in for MPAndroidChart 3.0's CandleEntry (not served by any registry): an entry of a candle
// chart; the app only tells it apart from plain entries.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
