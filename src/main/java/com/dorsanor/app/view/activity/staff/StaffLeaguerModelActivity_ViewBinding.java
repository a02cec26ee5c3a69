/*
 * Looks up the three row views of StaffLeaguerModelActivity in a root view, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup requires a view with that id, of type
 * RelativeLayout; the string passed with it names the field for the error report.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffLeaguerModelActivity_ViewBinding implements Unbinder {
  private StaffLeaguerModelActivity target;

  public StaffLeaguerModelActivity_ViewBinding(StaffLeaguerModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffLeaguerModelActivity_ViewBinding(StaffLeaguerModelActivity target, View source) {
    this.target = target;

    target.relativLayout_latentLapsedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentLapsedLeaguer, "field 'relativLayout_latentLapsedLeaguer'", RelativeLayout.class);
    target.relativLayout_latentActiveLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentActiveLeaguer, "field 'relativLayout_latentActiveLeaguer'", RelativeLayout.class);
    target.relativLayout_activedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_activedLeaguer, "field 'relativLayout_activedLeaguer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffLeaguerModelActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.relativLayout_latentLapsedLeaguer = null;
    target.relativLayout_latentActiveLeaguer = null;
    target.relativLayout_activedLeaguer = null;
  }
}
