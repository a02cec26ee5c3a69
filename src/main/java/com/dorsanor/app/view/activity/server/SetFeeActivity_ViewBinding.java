/*
 * Binds the agreement checkbox, fee radio group and confirm button of SetFeeActivity through
 * ButterKnife. A missing id fails with an error that names the field. unbind clears the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SetFeeActivity_ViewBinding implements Unbinder {
  private SetFeeActivity target;

  @UiThread
  public SetFeeActivity_ViewBinding(SetFeeActivity target) {
    // Delegates to the two-argument constructor, using the activity's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetFeeActivity_ViewBinding(SetFeeActivity target, View source) {
    this.target = target;

    target.checkbox_agreement = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'checkbox_agreement'", CheckBox.class);
    target.radioGroup_fee = Utils.findRequiredViewAsType(source, R.id.radioGroup_fee, "field 'radioGroup_fee'", RadioGroup.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    SetFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox_agreement = null;
    target.radioGroup_fee = null;
    target.button_confirm = null;
  }
}
