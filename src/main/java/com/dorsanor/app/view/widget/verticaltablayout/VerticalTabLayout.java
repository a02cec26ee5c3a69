/*
 * Builds one QTabView per adapter position inside a vertical LinearLayout that this ScrollView
 * wraps, and keeps the one checked tab's index in selectedPosition. setTabAdapter rebuilds the
 * strip and checks position 0. Tab clicks and outside calls both go through setTabSelected, which
 * checks only the chosen tab, scrolls it toward the middle and notifies the listeners in the order
 * they were added.
 */
package com.dorsanor.app.view.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical strip of tabs, one QTabView per position of its TabAdapter, scrolling when they do not
 * fit. Tapping a tab or setTabSelected selects it and tells the OnTabSelectedListeners.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 means no tab is checked, as before any adapter is set or after an adapter with no
     * positions.
     */
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the tabs from the adapter; the first one starts selected, without telling the
     * listeners.
     */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        // Reset so that an empty adapter leaves no stale index behind; when there are tabs, it
        // becomes 0 below.
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            QTabView tab = new QTabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setBadge(adapter.getBadge(i));
            // A background id of 0 is skipped, so the tab keeps its default background.
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (tabStrip.getChildCount() > 0) {
            selectedPosition = 0;
            ((TabView) tabStrip.getChildAt(0)).setChecked(true);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabSelected(int position) {
        // Out-of-range positions, and any position on an empty strip, do nothing.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        TabView tab = (TabView) tabStrip.getChildAt(position);
        // A tap on the tab that is already checked only fires onTabReselected; the checks, the
        // scroll and selectedPosition stay as they are.
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TabView) tabStrip.getChildAt(i)).setChecked(i == position);
        }
        // The scroll below centres the tab: a tab at top 600 and 100 high in a 500-high view gives
        // 600 - 200 = 400. A negative result, for tabs near the top, is clamped to 0.
        selectedPosition = position;
        // Keep the selected tab in sight.
        smoothScrollTo(0, Math.max(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2));
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab, position);
        }
    }
}
