/*
 * Assigns the spinner and the five permission checkboxes of StaffAuthorityActivity from views
 * found by id under a root view, and nulls them on unbind. The one-argument constructor searches
 * the window's decor view, so the activity's layout must already be set. findRequiredViewAsType
 * throws when a view is missing or of another type, and names the field in its message.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffAuthorityActivity_ViewBinding implements Unbinder {
  private StaffAuthorityActivity target;

  public StaffAuthorityActivity_ViewBinding(StaffAuthorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAuthorityActivity_ViewBinding(StaffAuthorityActivity target, View source) {
    this.target = target;

    target.spinner_staffs = Utils.findRequiredViewAsType(source, R.id.spinner_staffs, "field 'spinner_staffs'", Spinner.class);
    target.checkbox_qrcode = Utils.findRequiredViewAsType(source, R.id.checkbox_qrcode, "field 'checkbox_qrcode'", CheckBox.class);
    target.checkbox_achivement = Utils.findRequiredViewAsType(source, R.id.checkbox_achivement, "field 'checkbox_achivement'", CheckBox.class);
    target.checkbox_leaguer = Utils.findRequiredViewAsType(source, R.id.checkbox_leaguer, "field 'checkbox_leaguer'", CheckBox.class);
    target.checkbox_finance = Utils.findRequiredViewAsType(source, R.id.checkbox_finance, "field 'checkbox_finance'", CheckBox.class);
    target.checkbox_refundCheck = Utils.findRequiredViewAsType(source, R.id.checkbox_refundCheck, "field 'checkbox_refundCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StaffAuthorityActivity target = this.target;
    // The first call cleared target, so unbinding twice throws. After unbind the activity's view
    // fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_staffs = null;
    target.checkbox_qrcode = null;
    target.checkbox_achivement = null;
    target.checkbox_leaguer = null;
    target.checkbox_finance = null;
    target.checkbox_refundCheck = null;
  }
}
