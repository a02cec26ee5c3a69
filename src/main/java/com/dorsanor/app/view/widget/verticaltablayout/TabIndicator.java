package com.dorsanor.app.view.widget.verticaltablayout;

import android.graphics.drawable.GradientDrawable;

//Tab选中时的指示器
public abstract class TabIndicator extends GradientDrawable {
    /**
     * Tab选中指示器的宽度。
     */
    protected int mIndicatorWidth;

    /**
     * Tab选中指示器的圆角大小或者直角。
     */
    protected float mIndicatorCorners;

    /**
     * Tab选中指示器的对其样式（居右，居左, 居中）。
     */
    protected int mIndicatorGravity;
}
