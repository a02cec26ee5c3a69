/*
 * Binds StaffAllBusinessBillsActivity's bills RecyclerView, its SpringView pull container and the
 * send-email row to views found under a root. unbind clears them again. The one-argument
 * constructor searches the activity's decor view. The activity's code can then use these fields
 * between binding and unbind.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffAllBusinessBillsActivity_ViewBinding implements Unbinder {
  private StaffAllBusinessBillsActivity target;

  @UiThread
  public StaffAllBusinessBillsActivity_ViewBinding(StaffAllBusinessBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAllBusinessBillsActivity_ViewBinding(StaffAllBusinessBillsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view's type
    // differs, so a layout change shows up at bind time.
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.linearLayout_sendEmail = Utils.findRequiredViewAsType(source, R.id.linearLayout_sendEmail, "field 'linearLayout_sendEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAllBusinessBillsActivity target = this.target;
    // target is nulled below, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_bills = null;
    target.springView_bills = null;
    target.linearLayout_sendEmail = null;
  }
}
