/*
 * Assigns SellerVipsActivity's six bound views, including the spinner, count texts, statistics
 * frame, SpringView and RecyclerView, by id and type under a root view. unbind nulls them again.
 * The one-argument constructor roots the lookup at the activity's decor view, so the layout must
 * already be set. The stored target lets unbind succeed only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerVipsActivity_ViewBinding implements Unbinder {
  private SellerVipsActivity target;

  @UiThread
  public SellerVipsActivity_ViewBinding(SellerVipsActivity target) {
    // The decor view contains the whole content layout, so all six ids are searched beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerVipsActivity_ViewBinding(SellerVipsActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is another
    // type. The activity's fields are not left partly set without an error.
    target.spinner_leaguerType = Utils.findRequiredViewAsType(source, R.id.spinner_leaguerType, "field 'spinner_leaguerType'", Spinner.class);
    target.textView_todayAdd = Utils.findRequiredViewAsType(source, R.id.textView_todayAdd, "field 'textView_todayAdd'", TextView.class);
    target.textView_vipCount = Utils.findRequiredViewAsType(source, R.id.textView_vipCount, "field 'textView_vipCount'", TextView.class);
    target.frameLayout_statistics = Utils.findRequiredViewAsType(source, R.id.frameLayout_statistics, "field 'frameLayout_statistics'", FrameLayout.class);
    target.springView_vips = Utils.findRequiredViewAsType(source, R.id.springView_vips, "field 'springView_vips'", SpringView.class);
    target.recyclerView_vips = Utils.findRequiredViewAsType(source, R.id.recyclerView_vips, "field 'recyclerView_vips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerVipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.spinner_leaguerType = null;
    target.textView_todayAdd = null;
    target.textView_vipCount = null;
    target.frameLayout_statistics = null;
    target.springView_vips = null;
    target.recyclerView_vips = null;
  }
}
