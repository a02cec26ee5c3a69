/*
 * Links an AddLeaguercardActiveItemsActivity to its finish button and nine checkboxes by finding
 * each by id under a root view and storing it in the activity's fields. unbind later clears all
 * ten fields. The activity attaches its listeners to these fields, so they must be bound before
 * its initView uses them.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddLeaguercardActiveItemsActivity_ViewBinding implements Unbinder {
  private AddLeaguercardActiveItemsActivity target;

  @UiThread
  public AddLeaguercardActiveItemsActivity_ViewBinding(AddLeaguercardActiveItemsActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardActiveItemsActivity_ViewBinding(AddLeaguercardActiveItemsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another class. The
    // ten lookups here match the activity's ten BindView fields one for one.
    target.button_completeAddLeaguercard = Utils.findRequiredViewAsType(source, R.id.button_completeAddLeaguercard, "field 'button_completeAddLeaguercard'", Button.class);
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
    AddLeaguercardActiveItemsActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_completeAddLeaguercard = null;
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
