/*
 * Finds the finance screen's pager in a root view and stores it in the activity's field, then
 * clears it on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class SellerFinanceActivity_ViewBinding implements Unbinder {
  private SellerFinanceActivity target;

  @UiThread
  public SellerFinanceActivity_ViewBinding(SellerFinanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerFinanceActivity_ViewBinding(SellerFinanceActivity target, View source) {
    this.target = target;

    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SellerFinanceActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
  }
}
