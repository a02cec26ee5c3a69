/*
 * ButterKnife binding that looks up the bill screen's SpringView and RecyclerView by id, stores
 * them in the activity's fields, and clears those fields on unbind.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffIncomeBillsActivity_ViewBinding implements Unbinder {
  private StaffIncomeBillsActivity target;

  public StaffIncomeBillsActivity_ViewBinding(StaffIncomeBillsActivity target) {
    // Searches the whole window's decor view, so both ids must be present in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public StaffIncomeBillsActivity_ViewBinding(StaffIncomeBillsActivity target, View source) {
    this.target = target;

    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffIncomeBillsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
