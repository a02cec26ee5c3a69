/*
 * Finds the nine activation checkboxes of EditLeaguerCardActiveItemActivity in its window, assigns
 * them to the activity's fields, and sets all nine back to null on unbind. The activity attaches
 * listeners to every box in initView, so each id must exist in its layout, or binding throws
 * before that point.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditLeaguerCardActiveItemActivity_ViewBinding implements Unbinder {
  private EditLeaguerCardActiveItemActivity target;

  @UiThread
  public EditLeaguerCardActiveItemActivity_ViewBinding(
      EditLeaguerCardActiveItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguerCardActiveItemActivity_ViewBinding(EditLeaguerCardActiveItemActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not a
    // CheckBox. Field and id pairs must stay matched, because the activity's listener switches
    // identify each box by its id.
    target.checkbox_name = Utils.findRequiredViewAsType(source, R.id.checkbox_name, "field 'checkbox_name'", CheckBox.class);
    target.checkbox_birthday = Utils.findRequiredViewAsType(source, R.id.checkbox_birthday, "field 'checkbox_birthday'", CheckBox.class);
    target.checkbox_sex = Utils.findRequiredViewAsType(source, R.id.checkbox_sex, "field 'checkbox_sex'", CheckBox.class);
    target.checkbox_email = Utils.findRequiredViewAsType(source, R.id.checkbox_email, "field 'checkbox_email'", CheckBox.class);
    target.checkbox_address = Utils.findRequiredViewAsType(source, R.id.checkbox_address, "field 'checkbox_address'", CheckBox.class);
    target.checkbox_educationLevel = Utils.findRequiredViewAsType(source, R.id.checkbox_educationLevel, "field 'checkbox_educationLevel'", CheckBox.class);
    target.checkbox_industry = Utils.findRequiredViewAsType(source, R.id.checkbox_industry, "field 'checkbox_industry'", CheckBox.class);
    target.checkbox_income = Utils.findRequiredViewAsType(source, R.id.checkbox_income, "field 'checkbox_income'", CheckBox.class);
    target.checkbox_hobby = Utils.findRequiredViewAsType(source, R.id.checkbox_hobby, "field 'checkbox_hobby'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLeaguerCardActiveItemActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's checkbox fields are null, so a later call to setCheckboxStatue
    // would fail on them.
    target.checkbox_name = null;
    target.checkbox_birthday = null;
    target.checkbox_sex = null;
    target.checkbox_email = null;
    target.checkbox_address = null;
    target.checkbox_educationLevel = null;
    target.checkbox_industry = null;
    target.checkbox_income = null;
    target.checkbox_hobby = null;
  }
}
