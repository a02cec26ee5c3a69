/*
 * Draws the current progress as a whole-number percentage in white, centered over the bar.
 * setProgress rebuilds the text after each change, and onDraw paints the text on top of the bar.
 */
package com.dorsanor.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    private String text;
    private Paint mPaint;

    public TextProgressBar(Context context) {
        super(context);
        initText();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // The text is updated from the stored value after super, so it matches the clamped progress.
        super.setProgress(progress);
        setText();
    }

    /*
     * 把要显示的进度百分比写在ProgressBar上边
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // getTextBounds measures from the baseline origin, so the top of the bounds is negative,
        // and subtracting the bounds' center centers the text box. For example, bounds from -30 to
        // 0 give centerY -15, so in a view 100 pixels high the baseline lands at 65 and the text
        // spans 35 to 65.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.mPaint);
    }
    //初始化，画笔
    private void initText() {
        this.mPaint = new Paint();
        this.mPaint.setColor(Color.WHITE);
    }

    private void setText() {
        setText(getProgress());
    }
    //设置文字内容
    private void setText(int progress) {
        // Integer math truncates, so progress 37 of max 200 gives 3700 / 200 = 18, shown as "18%".
        // A max of 0 makes this division throw ArithmeticException.
        int i = (progress * 100) / this.getMax();
        this.text = String.valueOf(i) + "%";
    }
}
