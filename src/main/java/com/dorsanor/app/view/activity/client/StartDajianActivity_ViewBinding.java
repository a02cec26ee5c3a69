/*
 * Connects the views of StartDajianActivity's layout to its fields and later clears them. One
 * constructor searches under the activity's window decor view, and the other accepts any root
 * view. Each field is looked up by id and checked against the expected widget class. unbind nulls
 * every field once, and the binding cannot be used after that.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartDajianActivity_ViewBinding implements Unbinder {
  private StartDajianActivity target;

  public StartDajianActivity_ViewBinding(StartDajianActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // lies beneath it; the layout must already be set, since each lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  public StartDajianActivity_ViewBinding(StartDajianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source or the view is not of the
    // given class, and the quoted field name goes into that message. A layout missing any of these
    // eleven ids therefore fails here rather than later through a null field.
    target.button_pointNow = Utils.findRequiredViewAsType(source, R.id.button_pointNow, "field 'button_pointNow'", Button.class);
    target.textView_joinerInfo = Utils.findRequiredViewAsType(source, R.id.textView_joinerInfo, "field 'textView_joinerInfo'", TextView.class);
    target.textView_dajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_dajianPrice, "field 'textView_dajianPrice'", TextView.class);
    target.textView_dateTime = Utils.findRequiredViewAsType(source, R.id.textView_dateTime, "field 'textView_dateTime'", TextView.class);
    target.textView_selectAddress = Utils.findRequiredViewAsType(source, R.id.textView_selectAddress, "field 'textView_selectAddress'", TextView.class);
    target.circleImageView_joinerAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_joinerAvator, "field 'circleImageView_joinerAvator'", CircleImageView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.linearLayout_dateTime = Utils.findRequiredViewAsType(source, R.id.linearLayout_dateTime, "field 'linearLayout_dateTime'", LinearLayout.class);
    target.linearLayout_dajianAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
    target.linearLayout_dajianPointer = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianPointer, "field 'linearLayout_dajianPointer'", LinearLayout.class);
    target.linearLayout_setDajianPrice = Utils.findRequiredViewAsType(source, R.id.linearLayout_setDajianPrice, "field 'linearLayout_setDajianPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartDajianActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views through these
    // fields.
    target.button_pointNow = null;
    target.textView_joinerInfo = null;
    target.textView_dajianPrice = null;
    target.textView_dateTime = null;
    target.textView_selectAddress = null;
    target.circleImageView_joinerAvator = null;
    target.editText_dajianDestination = null;
    target.linearLayout_dateTime = null;
    target.linearLayout_dajianAddress = null;
    target.linearLayout_dajianPointer = null;
    target.linearLayout_setDajianPrice = null;
  }
}
