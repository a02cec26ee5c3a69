/*
 * Binds SellerFlowsActivity's four @BindView fields by id under a root view and nulls them in
 * unbind. The one-argument constructor takes the activity window's decor view as the root. The
 * adapter and the list are not bound here; the activity creates them in initView.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerFlowsActivity_ViewBinding implements Unbinder {
  private SellerFlowsActivity target;

  public SellerFlowsActivity_ViewBinding(SellerFlowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerFlowsActivity_ViewBinding(SellerFlowsActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing under source or is not of the given type. The
    // message names the field.
    target.springView_flows = Utils.findRequiredViewAsType(source, R.id.springView_flows, "field 'springView_flows'", SpringView.class);
    target.recyclerView_flows = Utils.findRequiredViewAsType(source, R.id.recyclerView_flows, "field 'recyclerView_flows'", RecyclerView.class);
    target.textView_todayAdd = Utils.findRequiredViewAsType(source, R.id.textView_todayAdd, "field 'textView_todayAdd'", TextView.class);
    target.textView_flowTotal = Utils.findRequiredViewAsType(source, R.id.textView_flowTotal, "field 'textView_flowTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerFlowsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_flows = null;
    target.recyclerView_flows = null;
    target.textView_todayAdd = null;
    target.textView_flowTotal = null;
  }
}
