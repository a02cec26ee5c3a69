// Stand-in for SpringView (com.liaoinstan:springview, not served by any registry): a pull-to-refresh
// layout around one scrolling child. A vertical drag is taken over when the child cannot scroll
// further that way: pulling down at its top past the header's height calls onRefresh, pulling up
// at its end past the footer's height calls onLoadmore (each only when that header/footer is set).
// The header/footer stay shown until onFinishFreshAndLoad.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private DefaultHeader header;
    private DefaultFooter footer;
    private OnFreshListener listener;
    private final int touchSlop;
    private final int minPull;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean working;
    private int direction;
    private int pull;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minPull = (int) (48 * getResources().getDisplayMetrics().density);
    }

    public void setHeader(DefaultHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(DefaultFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or a load: hides the header/footer and takes pulls again. */
    public void onFinishFreshAndLoad() {
        working = false;
        pull = 0;
        scrollTo(0, 0);
        if (header != null) header.onPull(false);
        if (footer != null) footer.onPull(false);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        if (header != null) header.layout(0, -header.getMeasuredHeight(), width, 0);
        if (footer != null) footer.layout(0, height, width, height + footer.getMeasuredHeight());
    }

    /** Whether the drag from the down point starts a pull, and which way (down = 1, up = -1). */
    private boolean startsPull(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (working || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        View content = content();
        if (dy > 0 && header != null && (content == null || !content.canScrollVertically(-1))) {
            direction = 1;
            return true;
        }
        if (dy < 0 && footer != null && (content == null || !content.canScrollVertically(1))) {
            direction = -1;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = startsPull(ev);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = startsPull(ev);
                if (dragging) {
                    // the list follows the finger at half speed, only in the direction the pull began
                    int offset = (int) ((ev.getY() - downY) / 2);
                    pull = direction > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    scrollTo(0, -pull);
                    if (pull > 0) header.onPull(pull >= limit(header));
                    if (pull < 0) footer.onPull(-pull >= limit(footer));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int limit(View view) {
        return Math.max(view.getHeight(), minPull);
    }

    private void release() {
        if (pull > 0 && pull >= limit(header)) {
            working = true;
            scrollTo(0, -header.getHeight());
            header.onStart();
            if (listener != null) listener.onRefresh();
        } else if (pull < 0 && -pull >= limit(footer)) {
            working = true;
            scrollTo(0, footer.getHeight());
            footer.onStart();
            if (listener != null) listener.onLoadmore();
        } else {
            scrollTo(0, 0);
        }
        pull = 0;
    }
}
