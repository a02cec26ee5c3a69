package com.dorsanor.app.view.widget.cityPickerWheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.dorsanor.app.view.widget.cityPickerWheel.adapter.MyWheelViewAdapter;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel in the manner of android-wheel's WheelView: it draws the item views of its
 * MyWheelViewAdapter, visibleItems rows high, with the current item in the middle between two
 * lines. Dragging and flinging turn it and it comes to rest on a whole item. Every change of the
 * current item, by the user or by setCurrentItem, is reported to the changing listeners, after the
 * new item is current.
 */
public class MyWheelView extends View {
    private MyWheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    /**
     * How far the items are moved from their rest position, in px; positive is downwards.
     */
    private float offset;
    private int lastScrollY;
    private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Parent for the item views, which are drawn by this view and never attached.
     */
    private final FrameLayout itemsParent;
    private View[] itemViews = new View[0];

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollItems(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setViewAdapter(MyWheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemHeight = 0;
        offset = 0;
        scroller.forceFinished(true);
        changeCurrent(Math.max(0, Math.min(currentItem, count() - 1)));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        itemViews = new View[0];
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index current; outside the adapter's items it is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        scroller.forceFinished(true);
        offset = 0;
        changeCurrent(index);
        invalidate();
    }

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        if (old == index) {
            return;
        }
        currentItem = index;
        for (MyOnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Height of one item: the measured height of the adapter's first item.
     */
    private int itemHeight() {
        if (itemHeight == 0 && count() > 0) {
            View view = viewAdapter.getItem(0, null, itemsParent);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the items by dy px; each half item passed makes the next one current. The wheel stops
     * at its first and last item.
     */
    private void scrollItems(float dy) {
        int height = itemHeight();
        offset += dy;
        while (offset > height / 2f && currentItem > 0) {
            offset -= height;
            changeCurrent(currentItem - 1);
        }
        while (offset < -height / 2f && currentItem < count() - 1) {
            offset += height;
            changeCurrent(currentItem + 1);
        }
        if ((offset > 0 && currentItem == 0) || (offset < 0 && currentItem >= count() - 1)) {
            offset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollItems(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * Brings the current item back to the middle.
     */
    private void settle() {
        if (Math.abs(offset) >= 1) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
        } else {
            offset = 0;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = itemHeight();
        float centerY = getHeight() / 2f;
        int half = visibleItems / 2 + 1;
        if (itemViews.length != half * 2 + 1) {
            itemViews = new View[half * 2 + 1];
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= count()) {
                continue;
            }
            View view = viewAdapter.getItem(index, itemViews[row + half], itemsParent);
            itemViews[row + half] = view;
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, getWidth(), height);
            canvas.save();
            canvas.translate(0, centerY - height / 2f + row * height + offset);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
    }
}
