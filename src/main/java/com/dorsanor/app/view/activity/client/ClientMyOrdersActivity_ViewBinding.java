/*
 * Binds the order screen's pager and tab fields by id and nulls them on unbind. The one-argument
 * constructor searches under the window's decor view, so the content view must already be set.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class ClientMyOrdersActivity_ViewBinding implements Unbinder {
  private ClientMyOrdersActivity target;

  @UiThread
  public ClientMyOrdersActivity_ViewBinding(ClientMyOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMyOrdersActivity_ViewBinding(ClientMyOrdersActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not of the expected type.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout_orders = Utils.findRequiredViewAsType(source, R.id.tabLayout_orders, "field 'tabLayout_orders'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMyOrdersActivity target = this.target;
    // A second unbind is rejected because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout_orders = null;
  }
}
