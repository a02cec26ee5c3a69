/*
 * Binds and releases the two list views of MerchantOutcomeBillsActivity. The constructors look up
 * each view by id inside a source view and store it in the activity's field. unbind sets those
 * fields back to null, so the activity stops holding the views.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MerchantOutcomeBillsActivity_ViewBinding implements Unbinder {
  private MerchantOutcomeBillsActivity target;

  public MerchantOutcomeBillsActivity_ViewBinding(MerchantOutcomeBillsActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantOutcomeBillsActivity_ViewBinding(MerchantOutcomeBillsActivity target, View source) {
    this.target = target;

    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantOutcomeBillsActivity target = this.target;
    // A second unbind call fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
