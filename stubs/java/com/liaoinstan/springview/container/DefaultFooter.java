// Stand-in for SpringView's DefaultFooter (com.liaoinstan:springview, not served by any registry):
// the text line shown below the list while it is pulled up.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        onPull(false);
    }

    /** Called by SpringView while pulling: whether letting go now starts loading more. */
    public void onPull(boolean past) {
        setText(past ? "松开加载" : "上拉加载更多");
    }

    /** Called by SpringView when loading more starts. */
    public void onStart() {
        setText("正在加载...");
    }
}
