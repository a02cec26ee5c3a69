/*
 * Butter Knife binding for AddNewChargeLeaguercardActivity: the constructor looks up the three
 * text fields and the OK button in a view tree and assigns them to the activity's fields, and
 * unbind clears them again. One binding serves one activity and can be unbound only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddNewChargeLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewChargeLeaguercardActivity target;

  @UiThread
  public AddNewChargeLeaguercardActivity_ViewBinding(AddNewChargeLeaguercardActivity target) {
    // With no explicit root, every lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewChargeLeaguercardActivity_ViewBinding(AddNewChargeLeaguercardActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class; the quoted
    // field name is used in that error message.
    target.editText_chargeAmount = Utils.findRequiredViewAsType(source, R.id.editText_chargeAmount, "field 'editText_chargeAmount'", EditText.class);
    target.editText_giftAmount = Utils.findRequiredViewAsType(source, R.id.editText_giftAmount, "field 'editText_giftAmount'", EditText.class);
    target.editText_fisrtGift = Utils.findRequiredViewAsType(source, R.id.editText_fisrtGift, "field 'editText_fisrtGift'", EditText.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  public void unbind() {
    AddNewChargeLeaguercardActivity target = this.target;
    // A second unbind finds target already null and throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_chargeAmount = null;
    target.editText_giftAmount = null;
    target.editText_fisrtGift = null;
    target.button_ok = null;
  }
}
