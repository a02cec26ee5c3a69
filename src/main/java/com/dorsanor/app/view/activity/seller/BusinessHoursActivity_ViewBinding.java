/*
 * Binds BusinessHoursActivity's nine view fields by resource id from a root view: the seven
 * weekday checkboxes, the time-selection row and the text that shows the picked range. unbind sets
 * all nine back to null. findRequiredViewAsType throws when an id is missing or a view has another
 * class, so the layout must provide every one of these ids with the matching widget type.
 * Otherwise binding fails before initView can use them.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class BusinessHoursActivity_ViewBinding implements Unbinder {
  private BusinessHoursActivity target;

  @UiThread
  public BusinessHoursActivity_ViewBinding(BusinessHoursActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHoursActivity_ViewBinding(BusinessHoursActivity target, View source) {
    this.target = target;

    // Each weekday checkbox is bound separately. getValidity reads all seven in order, Monday to
    // Sunday, to build its day codes.
    target.checkbox_monday = Utils.findRequiredViewAsType(source, R.id.checkbox_monday, "field 'checkbox_monday'", CheckBox.class);
    target.checkbox_tuesday = Utils.findRequiredViewAsType(source, R.id.checkbox_tuesday, "field 'checkbox_tuesday'", CheckBox.class);
    target.checkbox_wednesday = Utils.findRequiredViewAsType(source, R.id.checkbox_wednesday, "field 'checkbox_wednesday'", CheckBox.class);
    target.checkbox_thursday = Utils.findRequiredViewAsType(source, R.id.checkbox_thursday, "field 'checkbox_thursday'", CheckBox.class);
    target.checkbox_friday = Utils.findRequiredViewAsType(source, R.id.checkbox_friday, "field 'checkbox_friday'", CheckBox.class);
    target.checkbox_saturday = Utils.findRequiredViewAsType(source, R.id.checkbox_saturday, "field 'checkbox_saturday'", CheckBox.class);
    target.checkbox_sunday = Utils.findRequiredViewAsType(source, R.id.checkbox_sunday, "field 'checkbox_sunday'", CheckBox.class);
    // The time row and its text view are bound last. The activity attaches its click listener and
    // shows the picked range through these two fields.
    target.relativLayout_selectTime = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectTime, "field 'relativLayout_selectTime'", RelativeLayout.class);
    target.textView_time = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'textView_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHoursActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox_monday = null;
    target.checkbox_tuesday = null;
    target.checkbox_wednesday = null;
    target.checkbox_thursday = null;
    target.checkbox_friday = null;
    target.checkbox_saturday = null;
    target.checkbox_sunday = null;
    target.relativLayout_selectTime = null;
    target.textView_time = null;
  }
}
