/*
 * Binds the single pager view of StaffFinanceActivity by id and nulls it again in unbind(). The
 * tab layout of that activity is not bound here; the activity looks it up itself with findViewById
 * in initView().
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class StaffFinanceActivity_ViewBinding implements Unbinder {
    private StaffFinanceActivity target;

    @UiThread
    public StaffFinanceActivity_ViewBinding(StaffFinanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffFinanceActivity_ViewBinding(StaffFinanceActivity target, View source) {
        this.target = target;

        target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffFinanceActivity target = this.target;
        // The target is cleared before the field, so any later unbind() call throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noScrollViewPager = null;
    }
}
