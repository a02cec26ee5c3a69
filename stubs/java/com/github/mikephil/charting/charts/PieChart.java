// Stand-in for MPAndroidChart 3.0's PieChart (not served by any registry): draws one slice per
// entry, its angle scaled to the entry's share of the total, in the data set's colours, with a gap
// between slices, the hole and transparent circle, the centre text, and each slice's label and
// value (as a percentage when percent values are used).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawHole = true;
    private int mHoleColor = 0xFFFFFFFF;
    private int mTransparentCircleColor = 0xFFFFFFFF;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = 0xFFFFFFFF;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // The flag is stored but never read, so the pie cannot be turned by touch, whereas the
        // library lets the user rotate the chart by dragging when this is enabled.
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        // The selection shift only shrinks the pie here, because this stub highlights nothing on
        // touch; in the library a highlighted slice is pushed out from the centre by this
        // distance.
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2 - shift;
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total == 0) return;

        Paint slice = new Paint(Paint.ANTI_ALIAS_FLAG);
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = mRotationAngle;
        float[] middles = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            middles[i] = angle + sweep / 2;
            slice.setColor(set.getColor(i));
            if (sweep > 0) {
                float gap = set.getEntryCount() > 1 ? Math.min(gapDegrees, sweep / 2) : 0;
                canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), angle + gap / 2, sweep - gap, true, slice);
            }
            angle += sweep;
        }

        if (mDrawHole) {
            slice.setColor(mTransparentCircleColor);
            slice.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, slice);
            slice.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, slice);
        }

        // slice labels and values, halfway across each slice's ring
        float labelRadius = mDrawHole ? radius * (1 + mHoleRadiusPercent / 100f) / 2 : radius * 0.7f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            if (entry.getValue() == 0) continue;
            double rad = Math.toRadians(middles[i]);
            float x = cx + (float) (labelRadius * Math.cos(rad));
            float y = cy + (float) (labelRadius * Math.sin(rad));
            float value = mUsePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            Paint text = textPaint(mData.getValueTextSize(), mData.getValueTextColor(), Paint.Align.CENTER);
            canvas.drawText(mData.formatValue(value, entry, 0), x, y - text.getFontMetrics().ascent, text);
            if (entry.getLabel() != null) {
                text = textPaint(mEntryLabelTextSize, mEntryLabelColor, Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), x, y, text);
            }
            Drawable icon = entry.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int ix = (int) (x + dp(set.getIconsOffset().x)), iy = (int) (y + dp(set.getIconsOffset().y));
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds(ix - w, iy - h, ix + w, iy + h);
                icon.draw(canvas);
            }
        }

        if (mDrawCenterText && mCenterText.length() > 0) {
            TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setTextSize(dp(12));
            centerPaint.setColor(0xFF000000);
            int width = (int) Math.max(1, (mDrawHole ? radius * mHoleRadiusPercent / 100f : radius) * 1.6f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), centerPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
