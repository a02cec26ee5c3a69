/*
 * Binds the six views ServerSellersActivity uses to its fields through ButterKnife and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class ServerSellersActivity_ViewBinding implements Unbinder {
  private ServerSellersActivity target;

  @UiThread
  public ServerSellersActivity_ViewBinding(ServerSellersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSellersActivity_ViewBinding(ServerSellersActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. If the id is missing from
    // the layout, the lookup fails with an error that names the field given in quotes.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.textView_filter = Utils.findRequiredViewAsType(source, R.id.textView_filter, "field 'textView_filter'", TextView.class);
    target.textView_totalSellers = Utils.findRequiredViewAsType(source, R.id.textView_totalSellers, "field 'textView_totalSellers'", TextView.class);
    target.textView_directMerchantCount = Utils.findRequiredViewAsType(source, R.id.textView_directMerchantCount, "field 'textView_directMerchantCount'", TextView.class);
    target.textView_indirectMerchantCount = Utils.findRequiredViewAsType(source, R.id.textView_indirectMerchantCount, "field 'textView_indirectMerchantCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerSellersActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout = null;
    target.textView_filter = null;
    target.textView_totalSellers = null;
    target.textView_directMerchantCount = null;
    target.textView_indirectMerchantCount = null;
  }
}
