// Stand-in for MPAndroidChart 3.0's Chart (not served by any registry): a View that keeps its data,
// description and legend and draws them plainly; subclasses draw the data. Animations just redraw,
// and the touch settings are kept (the charts take no gestures).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    /**
     * The description is kept but never drawn here; MPAndroidChart draws its text near the lower
     * right corner when it is enabled.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Takes changed data: the value range is computed again and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /**
     * The coefficient is stored as given here; MPAndroidChart raises a negative value to 0 and
     * lowers 1 or more to 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    /** The app only clears the highlight (null), and nothing is drawn highlighted. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected Paint textPaint(float sizeDp, int color, Paint.Align align) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setColor(color);
        mPaint.setTextAlign(align);
        return mPaint;
    }

    /** Draws the data inside area (the view less padding, extra offsets and legend). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The legend's entries: one label and colour each. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    @Override
    protected void onDraw(Canvas canvas) {
        // This text also shows here when the data holds no entries; MPAndroidChart shows its
        // no-data text only when the data is null and otherwise draws the empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            Paint paint = textPaint(12, 0xFF888888, Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        if (mLegend.isEnabled()) drawLegend(canvas, area);
        drawChart(canvas, area);
    }

    /** Draws the legend at its place in area and, unless it is drawn inside, takes its room from area. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return;
        Paint paint = textPaint(11, 0xFF000000, Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float form = dp(8), gap = dp(4), xSpace = dp(mLegend.getXEntrySpace()), ySpace = dp(mLegend.getYEntrySpace());
        float yOffset = dp(mLegend.getYOffset());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[labels.size()];
        float boxWidth = 0;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = form + gap + paint.measureText(labels.get(i) == null ? "" : labels.get(i));
            boxWidth = vertical ? Math.max(boxWidth, widths[i]) : boxWidth + widths[i] + (i > 0 ? xSpace : 0);
        }
        float boxHeight = vertical ? widths.length * lineHeight + (widths.length - 1) * ySpace : lineHeight;

        Legend.LegendHorizontalAlignment horizontal = mLegend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment verticalAlignment = mLegend.getVerticalAlignment();
        // Here a CENTER alignment is placed like LEFT horizontally and like BOTTOM vertically, and
        // the legend gets no x offset from the side. MPAndroidChart centres it and applies the
        // legend's x offset.
        float left = horizontal == Legend.LegendHorizontalAlignment.RIGHT ? area.right - boxWidth : area.left;
        float top = verticalAlignment == Legend.LegendVerticalAlignment.TOP ? area.top + yOffset : area.bottom - boxHeight - yOffset;

        float x = left, y = top;
        for (int i = 0; i < widths.length; i++) {
            float middle = y + lineHeight / 2;
            Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            formPaint.setColor(colors.get(i));
            // Each form but LINE, CIRCLE included, is drawn as a square here; MPAndroidChart draws
            // CIRCLE as a circle and nothing for NONE and EMPTY.
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                formPaint.setStrokeWidth(dp(3));
                canvas.drawLine(x, middle, x + form, middle, formPaint);
            } else {
                canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, formPaint);
            }
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x + form + gap, y - fm.ascent, paint);
            if (vertical) {
                y += lineHeight + ySpace;
            } else {
                x += widths[i] + xSpace;
            }
        }

        if (mLegend.isDrawInsideEnabled()) return;
        if (vertical && horizontal == Legend.LegendHorizontalAlignment.RIGHT) {
            area.right -= boxWidth + xSpace;
        } else if (vertical && horizontal == Legend.LegendHorizontalAlignment.LEFT) {
            area.left += boxWidth + xSpace;
        } else if (verticalAlignment == Legend.LegendVerticalAlignment.TOP) {
            area.top += boxHeight + yOffset;
        } else {
            area.bottom -= boxHeight + yOffset;
        }
    }
}
