package com.dorsanor.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Small round badge (unread count or a dot): a TextView that draws its background colour as a
 * pill behind the centred text.
 */
public class MsgView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int badgeColor;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The colour fills the rounded badge instead of the whole view.
     */
    @Override
    public void setBackgroundColor(int color) {
        badgeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeColor != 0) {
            paint.setColor(badgeColor);
            rect.set(0, 0, getWidth(), getHeight());
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
