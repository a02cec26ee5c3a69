// Stand-in for SpringView's DefaultHeader (com.liaoinstan:springview, not served by any registry):
// the text line shown above the list while it is pulled down.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        onPull(false);
    }

    /** Called by SpringView while pulling: whether letting go now starts the refresh. */
    public void onPull(boolean past) {
        setText(past ? "松开刷新" : "下拉刷新");
    }

    /** Called by SpringView when the refresh starts. */
    public void onStart() {
        setText("正在刷新...");
    }
}
