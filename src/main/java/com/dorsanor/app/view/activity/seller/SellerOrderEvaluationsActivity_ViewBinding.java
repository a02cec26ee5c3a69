/*
 * Binds the pager and the tab layout of SellerOrderEvaluationsActivity by id into its fields and
 * sets them to null on unbind. Both lookups are required, so a missing or wrongly typed view fails
 * during binding.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class SellerOrderEvaluationsActivity_ViewBinding implements Unbinder {
    private SellerOrderEvaluationsActivity target;

    @UiThread
    public SellerOrderEvaluationsActivity_ViewBinding( SellerOrderEvaluationsActivity target) {
        // Defaults the root to the activity's decor view, so its content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellerOrderEvaluationsActivity_ViewBinding( SellerOrderEvaluationsActivity target,
            View source) {
        this.target = target;

        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
        target.tabLayout_evaluations = Utils.findRequiredViewAsType(source, R.id.tabLayout_evaluations, "field 'tabLayout_evaluations'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerOrderEvaluationsActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noScrollViewPager = null;
        target.tabLayout_evaluations = null;
    }
}
