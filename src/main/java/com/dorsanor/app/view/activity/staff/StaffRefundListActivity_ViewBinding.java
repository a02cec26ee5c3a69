/*
 * Looks up the refund list screen's date label, calendar icon, spring view and recycler by id in a
 * source view and stores them in the activity's fields. unbind nulls those four fields and may be
 * called only once. The one-argument constructor searches the activity window's decor view, so the
 * activity's layout must already be set.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffRefundListActivity_ViewBinding implements Unbinder {
  private StaffRefundListActivity target;

  public StaffRefundListActivity_ViewBinding(StaffRefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffRefundListActivity_ViewBinding(StaffRefundListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class; the quoted field name
    // appears in that error.
    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.springView_refundList = Utils.findRequiredViewAsType(source, R.id.springView_refundList, "field 'springView_refundList'", SpringView.class);
    target.recyclerView_refundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_refundList, "field 'recyclerView_refundList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffRefundListActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_date = null;
    target.imageView_calendar = null;
    target.springView_refundList = null;
    target.recyclerView_refundList = null;
  }
}
