// Stand-in for CountdownView (cn.iwgang:countdownview, not served by any registry): counts down
// the time given to start(), drawing what is left as hh:mm:ss once a second, until it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

public class CountdownView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long endTime;
    private long remainTime;
    private String text = format(0);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateShow(Math.max(0, endTime - SystemClock.elapsedRealtime()));
            if (remainTime > 0) {
                // wake up when the shown second changes
                long untilNextSecond = remainTime % 1000;
                handler.postDelayed(this, untilNextSecond == 0 ? 1000 : untilNextSecond);
            }
        }
    };

    /**
     * The attributes reach View only, so the text is always black at 14sp. The library's
     * CountdownView instead reads its text colour, size and which time fields to show from the
     * layout's custom attributes.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) return;
        endTime = SystemClock.elapsedRealtime() + millisecond;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void updateShow(long ms) {
        remainTime = ms;
        String shown = format(ms);
        if (!shown.equals(text)) {
            boolean widthChanged = shown.length() != text.length();
            text = shown;
            if (widthChanged) requestLayout();
            invalidate();
        }
    }

    private static String format(long ms) {
        long seconds = (ms + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        canvas.drawText(text, getPaddingLeft(), baseline, paint);
    }
}
