/*
 * Connects the seventeen views of AddLeaguercardInfoActivity to its fields by resource id and
 * clears them again in unbind; the two validity radio buttons are not bound, since the activity
 * refers to them only by id.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddLeaguercardInfoActivity_ViewBinding implements Unbinder {
  private AddLeaguercardInfoActivity target;

  @UiThread
  public AddLeaguercardInfoActivity_ViewBinding(AddLeaguercardInfoActivity target) {
    // Lookups start from the window's decor view, so the activity's layout has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardInfoActivity_ViewBinding(AddLeaguercardInfoActivity target, View source) {
    // target is kept so unbind can later null the same fields.
    this.target = target;

    // Every lookup is required; a missing id or a view of another type raises an error naming the
    // field given in the quoted string. The seven checkbox lookups below feed setWeek and
    // getValidity, which map them to "1" through "7".
    target.linearLayout_validityDay = Utils.findRequiredViewAsType(source, R.id.linearLayout_validityDay, "field 'linearLayout_validityDay'", LinearLayout.class);
    target.linearLayout_weekday = Utils.findRequiredViewAsType(source, R.id.linearLayout_weekday, "field 'linearLayout_weekday'", LinearLayout.class);
    target.radioGroup_validityDate = Utils.findRequiredViewAsType(source, R.id.radioGroup_validityDate, "field 'radioGroup_validityDate'", RadioGroup.class);
    target.radioGroup_avaluableWeekday = Utils.findRequiredViewAsType(source, R.id.radioGroup_avaluableWeekday, "field 'radioGroup_avaluableWeekday'", RadioGroup.class);
    target.radioButton_avaluableAlways = Utils.findRequiredViewAsType(source, R.id.radioButton_avaluableAlways, "field 'radioButton_avaluableAlways'", RadioButton.class);
    target.radioButton_avaluableSometime = Utils.findRequiredViewAsType(source, R.id.radioButton_avaluableSometime, "field 'radioButton_avaluableSometime'", RadioButton.class);
    target.checkbox_monday = Utils.findRequiredViewAsType(source, R.id.checkbox_monday, "field 'checkbox_monday'", CheckBox.class);
    target.checkbox_tuesday = Utils.findRequiredViewAsType(source, R.id.checkbox_tuesday, "field 'checkbox_tuesday'", CheckBox.class);
    target.checkbox_wednesday = Utils.findRequiredViewAsType(source, R.id.checkbox_wednesday, "field 'checkbox_wednesday'", CheckBox.class);
    target.checkbox_thursday = Utils.findRequiredViewAsType(source, R.id.checkbox_thursday, "field 'checkbox_thursday'", CheckBox.class);
    target.checkbox_friday = Utils.findRequiredViewAsType(source, R.id.checkbox_friday, "field 'checkbox_friday'", CheckBox.class);
    target.checkbox_saturday = Utils.findRequiredViewAsType(source, R.id.checkbox_saturday, "field 'checkbox_saturday'", CheckBox.class);
    target.checkbox_sunday = Utils.findRequiredViewAsType(source, R.id.checkbox_sunday, "field 'checkbox_sunday'", CheckBox.class);
    target.textView_endTime = Utils.findRequiredViewAsType(source, R.id.textView_endTime, "field 'textView_endTime'", TextView.class);
    target.editText_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.editText_privilegeInfo, "field 'editText_privilegeInfo'", EditText.class);
    target.editText_useInfo = Utils.findRequiredViewAsType(source, R.id.editText_useInfo, "field 'editText_useInfo'", EditText.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaguercardInfoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code touching these fields, such as getValidity reading the
    // checkboxes, meets null.
    target.linearLayout_validityDay = null;
    target.linearLayout_weekday = null;
    target.radioGroup_validityDate = null;
    target.radioGroup_avaluableWeekday = null;
    target.radioButton_avaluableAlways = null;
    target.radioButton_avaluableSometime = null;
    target.checkbox_monday = null;
    target.checkbox_tuesday = null;
    target.checkbox_wednesday = null;
    target.checkbox_thursday = null;
    target.checkbox_friday = null;
    target.checkbox_saturday = null;
    target.checkbox_sunday = null;
    target.textView_endTime = null;
    target.editText_privilegeInfo = null;
    target.editText_useInfo = null;
    target.editText_contactNumber = null;
  }
}
