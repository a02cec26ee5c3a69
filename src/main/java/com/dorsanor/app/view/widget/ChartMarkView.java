/*
 * Chart marker whose single text view shows the highlighted entry: a candle entry through its
 * toString, any other entry through its y value.
 */
package com.dorsanor.app.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dorsanor.app.R;

public class ChartMarkView extends MarkerView {

    private TextView textView_charMark;
    private MPPointF mOffset;


    public ChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        textView_charMark=findViewById(R.id.textView_charMark);

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            textView_charMark.setText(e.toString());
        } else {

            textView_charMark.setText("" + e.getY());
        }
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {

        // Computed from the marker's size on the first call and reused after that. For example,
        // width 120 and height 60 give (-60, -60), and an odd width of 121 also gives -60 because
        // of integer division.
        if(mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
