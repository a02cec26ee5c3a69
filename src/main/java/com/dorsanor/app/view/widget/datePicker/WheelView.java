/*
 * The wheel's whole scroll state is currentItem plus a pixel offset. Gesture callbacks and the
 * Scroller both feed deltas into scrollRows, which steps currentItem every half row, and onDraw
 * places rows from those two values. A drag ends in settle on ACTION_UP and a fling ends in settle
 * from computeScroll. settle first animates offset back to zero and reports the pick only on a
 * later pass, once offset is under 1px.
 */
package com.dorsanor.app.view.widget.datePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * Wheel picker: shows VISIBLE_ITEMS rows of its ArrayWheelAdapter around the current one, between
 * two divider lines. Dragging and flinging turn it; when it comes to rest on a row that row is
 * current and the OnItemPickListener is told. With setCanLoop(true) the last row is followed by
 * the first again.
 */
public class WheelView extends View {
    /**
     * These are the rows the measured height allows for. onDraw paints one more row above and
     * below (-4 to 4) so rows sliding in are already drawn.
     */
    private static final int VISIBLE_ITEMS = 7;
    private ArrayWheelAdapter adapter;
    private OnItemPickListener onItemPickListener;
    private int currentItem;
    private boolean canLoop;
    private LineConfig.DividerType dividerType = LineConfig.DividerType.FILL;
    private int selectedTextColor = Color.BLACK;
    private int unSelectedTextColor = Color.GRAY;
    /**
     * How far the rows are moved from their rest position, in px; positive is downwards.
     */
    private float offset;
    private int lastScrollY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or settle animation so the finger takes over from the
                // current offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so it is negated: dragging down
                // gives a positive dy and moves rows down.
                scrollRows(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts at 0 and computeScroll feeds the change since lastScrollY, so
                // lastScrollY must be reset. The bounds are wide, so scrollRows rather than the
                // Scroller stops the wheel at its ends.
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the old index where the new adapter has it: day 31 with a 30-row adapter becomes
        // index 29, and an empty adapter gives 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    public void setCurrentItem(int index) {
        // Jumps without animation and without telling the listener; the index is used as given.
        scroller.forceFinished(true);
        offset = 0;
        currentItem = index;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setDividerType(LineConfig.DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setOnItemPickListener(OnItemPickListener onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    /**
     * @param colorRes colour resource of the current row's text
     */
    public void setSelectedTextColor(int colorRes) {
        selectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * @param colorRes colour resource of the other rows' text
     */
    public void setUnSelectedTextColor(int colorRes) {
        unSelectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        // Row height is 2.2 text sizes, e.g. 16sp at density 2 is 32px text and 70.4px rows.
        return textPaint.getTextSize() * 2.2f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * The adapter index shown rowsAway rows from the current one, or -1 when there is none.
     */
    private int indexAt(int rowsAway) {
        int count = count();
        int index = currentItem + rowsAway;
        if (canLoop && count > 0) {
            // The double modulo wraps negatives: with 12 items, current 0 and rowsAway -1, (-1 %
            // 12 + 12) % 12 = 11.
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    /**
     * Moves the rows by dy px; each half row passed makes the next row current. Without looping
     * the wheel stops at its first and last row.
     */
    private void scrollRows(float dy) {
        float itemHeight = itemHeight();
        offset += dy;
        // With 70.4px rows, an offset of 40 passes the 35.2px half, so the previous row becomes
        // current and offset becomes -30.4. Every row is then drawn where it already was.
        while (offset > itemHeight / 2 && indexAt(-1) >= 0) {
            currentItem = indexAt(-1);
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && indexAt(1) >= 0) {
            currentItem = indexAt(1);
            offset += itemHeight;
        }
        // At a non-looping end there is no row beyond, so movement toward it is dropped.
        if ((offset > 0 && indexAt(-1) < 0) || (offset < 0 && indexAt(1) < 0)) {
            offset = 0;
        }
        invalidate();
    }

    /**
     * Brings the current row back to the middle, then reports it.
     */
    private void settle() {
        if (Math.abs(offset) >= 1) {
            lastScrollY = 0;
            // Math.round can leave a sub-pixel remainder; the next settle from computeScroll
            // zeroes it in the else branch.
            scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
            invalidate();
        } else {
            offset = 0;
            invalidate();
            // Only this branch reports, so a pick is sent once the row is at rest, both after a
            // slow drag and after the settling animation.
            if (onItemPickListener != null && count() > 0) {
                onItemPickListener.onItemPicked(currentItem, adapter.getItem(currentItem));
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollRows(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector sees the up first, so a fling has already started the scroller and settling
        // is left to computeScroll; a slow release settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, textPaint.measureText(adapter.getItem(i)));
        }
        // The width is the widest item plus one text size of space on each side.
        int width = (int) (textWidth + textPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textWidth = 0;
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            String text = adapter.getItem(index);
            float y = centerY + row * itemHeight + offset;
            textPaint.setColor(row == 0 ? selectedTextColor : unSelectedTextColor);
            // Shifting by half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
            // Only rows drawn in this pass count, so WRAP dividers follow the widest visible text.
            textWidth = Math.max(textWidth, textPaint.measureText(text));
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == LineConfig.DividerType.WRAP) {
            // WRAP extends half a text size beyond the text on each side.
            left = centerX - textWidth / 2 - textPaint.getTextSize() / 2;
            right = centerX + textWidth / 2 + textPaint.getTextSize() / 2;
        }
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, linePaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, linePaint);
    }
}
