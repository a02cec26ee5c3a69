/*
 * Binds StaffCenterActivity's NoScrollViewPager and TabLayout to views found under a root, and
 * clears both fields on unbind. The one-argument constructor looks under the window decor view.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class StaffCenterActivity_ViewBinding implements Unbinder {
  private StaffCenterActivity target;

  @UiThread
  public StaffCenterActivity_ViewBinding(StaffCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCenterActivity_ViewBinding(StaffCenterActivity target, View source) {
    this.target = target;

    // The view must be the app's NoScrollViewPager, not a plain ViewPager, or the typed lookup
    // fails.
    target.viewpager_staffCenter = Utils.findRequiredViewAsType(source, R.id.viewpager_staffCenter, "field 'viewpager_staffCenter'", NoScrollViewPager.class);
    target.tablayout_staffCenter = Utils.findRequiredViewAsType(source, R.id.tablayout_staffCenter, "field 'tablayout_staffCenter'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCenterActivity target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_staffCenter = null;
    target.tablayout_staffCenter = null;
  }
}
