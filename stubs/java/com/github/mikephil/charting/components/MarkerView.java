// Stand-in for MPAndroidChart 3.0's MarkerView (not served by any registry): a view inflated from
// the layout given, refreshed for a highlighted entry and sized to its content.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        fitContent();
    }

    /** Subclasses set the entry's text, then call this so the marker takes the new size. */
    public void refreshContent(Entry e, Highlight highlight) {
        fitContent();
    }

    private void fitContent() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker is drawn relative to the highlighted point. */
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }
}
