// Stand-in for MPAndroidChart 3.0's LineChart (not served by any registry): draws each data set as
// a line through its points (straight, or a horizontal bezier curve), with its circles and values,
// scaled to the data's range on the left/right axis; y-axis labels and grid lines, and x-axis
// labels from the axis formatter at the entries' x positions.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    private static final int Y_LABELS = 6;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (ILineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** {min, max} of the sets scaled on this axis (all sets when none is), with 10% room each side. */
    private float[] range(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getAxisDependency() != dependency) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        float room = max > min ? (max - min) * 0.1f : 1f;
        return new float[]{min - room, max + room};
    }

    /** The k-th of the evenly spaced y-axis label values. */
    private static float tick(float[] range, int k) {
        // The labels here are always six values at exact fifths of the padded range, not rounded.
        // With range {-1, 11}, for example, they fall at -1, 1.4, 3.8, 6.2, 8.6 and 11.
        // MPAndroidChart picks rounded steps instead.
        return range[0] + (range[1] - range[0]) * k / (Y_LABELS - 1);
    }

    private static String yLabel(YAxis axis, float[] range, int k) {
        return axis.getFormattedLabel(tick(range, k));
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] left = range(YAxis.AxisDependency.LEFT);
        float[] right = range(YAxis.AxisDependency.RIGHT);
        Paint text = textPaint(10, 0xFF444444, Paint.Align.LEFT);
        Paint.FontMetrics fm = text.getFontMetrics();
        float labelHeight = fm.descent - fm.ascent;
        float margin = dp(4);

        // room for the axis labels
        for (int k = 0; k < Y_LABELS; k++) {
            if (mAxisLeft.isEnabled()) area.left = Math.max(area.left, getPaddingLeft() + dp(mExtraLeft) + text.measureText(yLabel(mAxisLeft, left, k)) + margin);
            if (mAxisRight.isEnabled()) area.right = Math.min(area.right, getWidth() - getPaddingRight() - dp(mExtraRight) - text.measureText(yLabel(mAxisRight, right, k)) - margin);
        }
        // Here every position other than BOTTOM, BOTTOM_INSIDE and BOTH_SIDED included, puts the
        // labels above the area. MPAndroidChart draws BOTTOM_INSIDE at the bottom inside the
        // chart, TOP_INSIDE inside the top and BOTH_SIDED on both sides.
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled()) {
            if (xBottom) area.bottom -= labelHeight + margin;
            else area.top += labelHeight + margin;
        }
        area.top += labelHeight / 2;
        if (area.width() <= 0 || area.height() <= 0) return;

        float xMin = mData.getXMin() - mXAxis.getSpaceMin();
        float xMax = mData.getXMax() + mXAxis.getSpaceMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        if (mDrawGridBackground) {
            Paint background = new Paint();
            background.setColor(0xFFF0F0F0);
            canvas.drawRect(area, background);
        }

        // y axes: labels, grid lines (left axis), zero line
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == mAxisLeft;
            float[] r = isLeft ? left : right;
            text = textPaint(10, 0xFF444444, isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int k = 0; k < Y_LABELS; k++) {
                float y = mapY(tick(r, k), r, area);
                canvas.drawText(yLabel(axis, r, k), isLeft ? area.left - margin : area.right + margin, y - (fm.ascent + fm.descent) / 2, text);
                // Grid lines come only from the left axis here; MPAndroidChart also draws the
                // right axis's grid lines when that axis has them on.
                if (isLeft && axis.isDrawGridLinesEnabled()) {
                    line.setColor(0xFFCCCCCC);
                    line.setStrokeWidth(dp(0.7f));
                    line.setPathEffect(axis.getGridDashPathEffect());
                    canvas.drawLine(area.left, y, area.right, y, line);
                }
            }
            line.setPathEffect(null);
            line.setColor(0xFF888888);
            line.setStrokeWidth(dp(1));
            canvas.drawLine(isLeft ? area.left : area.right, area.top, isLeft ? area.left : area.right, area.bottom, line);
            if (axis.isDrawZeroLineEnabled() && r[0] < 0 && r[1] > 0) {
                float y0 = mapY(0, r, area);
                canvas.drawLine(area.left, y0, area.right, y0, line);
            }
        }

        // x axis: a label (from the formatter) at each whole x of the data, thinned out to fit
        if (mXAxis.isEnabled()) {
            int first = (int) Math.ceil(mData.getXMin());
            int last = (int) Math.floor(mData.getXMax());
            text = textPaint(10, 0xFF444444, Paint.Align.CENTER);
            float widest = 0;
            for (int x = first; x <= last; x++) widest = Math.max(widest, text.measureText(mXAxis.getFormattedLabel(x)));
            float perLabel = (xMax - xMin) > 0 ? area.width() / (xMax - xMin) : area.width();
            int step = Math.max(1, (int) Math.ceil((widest + margin) / perLabel));
            float baseline = xBottom ? area.bottom + margin - fm.ascent : area.top - labelHeight / 2 - margin - fm.descent;
            for (int x = first; x <= last; x += step) {
                String label = mXAxis.getFormattedLabel(x);
                float px = mapX(x, xMin, xMax, area);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = text.measureText(label) / 2;
                    px = Math.max(area.left + half, Math.min(area.right - half, px));
                }
                canvas.drawText(label, px, baseline, text);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    line.setColor(0xFFCCCCCC);
                    line.setStrokeWidth(dp(0.7f));
                    line.setPathEffect(mXAxis.getGridDashPathEffect());
                    canvas.drawLine(mapX(x, xMin, xMax, area), area.top, mapX(x, xMin, xMax, area), area.bottom, line);
                }
            }
            line.setPathEffect(null);
            line.setColor(0xFF888888);
            line.setStrokeWidth(dp(1));
            float axisY = xBottom ? area.bottom : area.top;
            canvas.drawLine(area.left, axisY, area.right, axisY, line);
        }

        // the data sets
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            int count = set.getEntryCount();
            if (count == 0) continue;
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = mapX(e.getX(), xMin, xMax, area), py = mapY(e.getY(), r, area);
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float control = (px - prevX) * 0.5f;
                    path.cubicTo(prevX + control, prevY, px - control, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            line.setColor(set.getColor());
            line.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, line);

            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            text = textPaint(mData.getValueTextSize(), mData.getValueTextColor(), Paint.Align.CENTER);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = mapX(e.getX(), xMin, xMax, area), py = mapY(e.getY(), r, area);
                circle.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, circle);
                if (set.isDrawCircleHoleEnabled()) {
                    circle.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px, py, radius / 2, circle);
                }
                // Every point's value is drawn here however many entries there are. MPAndroidChart
                // skips the values once the entry count reaches the chart's max visible count, 100
                // by default, scaled by the zoom.
                canvas.drawText(mData.formatValue(e.getY(), e, s), px, py - radius - margin, text);
            }
        }
    }

    private static float mapX(float x, float xMin, float xMax, RectF area) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    private static float mapY(float y, float[] range, RectF area) {
        return area.bottom - (y - range[0]) / (range[1] - range[0]) * area.height();
    }
}
