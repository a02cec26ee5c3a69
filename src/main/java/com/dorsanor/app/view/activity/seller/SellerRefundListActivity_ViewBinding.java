/*
 * Looks up SellerRefundListActivity's date label, calendar icon, SpringView and RecyclerView by
 * id, from the window's decor view unless a source view is given, and nulls them again on unbind.
 * Each lookup is required and checked against its class, so a missing or wrongly typed view throws
 * during construction.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerRefundListActivity_ViewBinding implements Unbinder {
  private SellerRefundListActivity target;

  public SellerRefundListActivity_ViewBinding(SellerRefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerRefundListActivity_ViewBinding(SellerRefundListActivity target, View source) {
    this.target = target;

    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.springView_refundList = Utils.findRequiredViewAsType(source, R.id.springView_refundList, "field 'springView_refundList'", SpringView.class);
    target.recyclerView_refundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_refundList, "field 'recyclerView_refundList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerRefundListActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, leaving the activity with no view references.
    target.textView_date = null;
    target.imageView_calendar = null;
    target.springView_refundList = null;
    target.recyclerView_refundList = null;
  }
}
