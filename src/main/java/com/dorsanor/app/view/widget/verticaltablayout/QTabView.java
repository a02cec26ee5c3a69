package com.dorsanor.app.view.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dorsanor.app.view.widget.MsgView;

/**
 * The tab of VerticalTabLayout: its title, in the selected or the normal colour, and a badge
 * number at the top right.
 */
public class QTabView extends TabView {
    private final TextView titleView;
    private final MsgView badgeView;
    private TabTitle title;
    private boolean checked;

    public QTabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding / 2, padding, padding / 2, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        badgeView = new MsgView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setBackgroundColor(Color.RED);
        badgeView.setVisibility(GONE);
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    public QTabView setTitle(TabTitle title) {
        this.title = title;
        if (title != null) {
            titleView.setText(title.content);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        }
        refreshTitleColor();
        return this;
    }

    /**
     * A badge of 0 or less hides it.
     */
    @Override
    public QTabView setBadge(int badge) {
        badgeView.setText(String.valueOf(badge));
        badgeView.setVisibility(badge > 0 ? VISIBLE : GONE);
        return this;
    }

    private void refreshTitleColor() {
        if (title != null) {
            titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refreshTitleColor();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * A tab's icon. No tab in the app shows one, so it carries nothing.
     */
    public static class TabIcon {
    }

    /**
     * A tab's title: text, size in sp and the selected and normal colours.
     */
    public static class TabTitle {
        private String content;
        private int textSize;
        private int colorSelected;
        private int colorNormal;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder(Context context) {
                title.textSize = 14;
                title.colorSelected = Color.BLACK;
                title.colorNormal = Color.GRAY;
            }

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                title.textSize = sp;
                return this;
            }

            /**
             * @param colorSelected colour of the selected tab's title
             * @param colorNormal   colour of the other tabs' titles
             */
            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }
}
