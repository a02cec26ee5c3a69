/*
 * ButterKnife binding that finds the two clickable rows of StaffLeaguerActivity by id, assigns
 * them to its fields, and nulls them on unbind.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffLeaguerActivity_ViewBinding implements Unbinder {
  private StaffLeaguerActivity target;

  public StaffLeaguerActivity_ViewBinding(StaffLeaguerActivity target) {
    // Looks the rows up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffLeaguerActivity_ViewBinding(StaffLeaguerActivity target, View source) {
    this.target = target;

    target.relativLayout_sellerLeaguerModel = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerLeaguerModel, "field 'relativLayout_sellerLeaguerModel'", RelativeLayout.class);
    target.relativLayout_sellerFlow = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerFlow, "field 'relativLayout_sellerFlow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffLeaguerActivity target = this.target;
    // A second unbind throws instead of passing silently, since the target reference was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_sellerLeaguerModel = null;
    target.relativLayout_sellerFlow = null;
  }
}
