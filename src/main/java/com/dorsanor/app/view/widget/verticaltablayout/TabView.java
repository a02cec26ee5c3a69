/*
 * Abstract checkable FrameLayout for a single tab; subclasses implement setBadge, which returns
 * the view so calls can be chained.
 */
package com.dorsanor.app.view.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

//可选中的Tab视图基类
public abstract class TabView extends FrameLayout implements Checkable {

    public TabView(Context context) {
        super(context);
    }

    /**
     * 设置标记数字（显示在tab的右上角，类似小红点）。
     */
    public abstract TabView setBadge(int badge);
}
