/*
 * Connects the two @BindView fields of StaffOutcomeBillsActivity to views from the layout and
 * later clears them. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if an id is missing or has the wrong view type. unbind nulls the
 * fields and the stored target, so it can run only once per binding.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffOutcomeBillsActivity_ViewBinding implements Unbinder {
  private StaffOutcomeBillsActivity target;

  @UiThread
  public StaffOutcomeBillsActivity_ViewBinding(StaffOutcomeBillsActivity target) {
    // The decor view holds the whole content, so ids set by setMainLayout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffOutcomeBillsActivity_ViewBinding(StaffOutcomeBillsActivity target, View source) {
    this.target = target;

    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffOutcomeBillsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
