/*
 * Looks up the custom pager and the TabLayout by id and assigns them to CatageryDataActivity's
 * fields. unbind() sets them to null and forgets the target, so a second unbind() throws.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class CatageryDataActivity_ViewBinding implements Unbinder {
  private CatageryDataActivity target;

  @UiThread
  public CatageryDataActivity_ViewBinding(CatageryDataActivity target) {
    // With no root given, it searches the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatageryDataActivity_ViewBinding(CatageryDataActivity target, View source) {
    this.target = target;

    // Fails when an id is missing or a view is of a different type; the quoted name identifies the
    // field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_main, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CatageryDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
