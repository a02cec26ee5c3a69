/*
 * Binds the recharge, usable-count and gift-count fields and the OK button of
 * AddNewTimeLeaguercardActivity to views by id, and nulls all four on unbind.
 * findRequiredViewAsType fails on a missing id or a wrong view type, so the layout has to define
 * each one. The one-argument constructor searches the window's decor view. unbind works only once,
 * since it clears target and then throws on a repeat call.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddNewTimeLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewTimeLeaguercardActivity target;

  @UiThread
  public AddNewTimeLeaguercardActivity_ViewBinding(AddNewTimeLeaguercardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewTimeLeaguercardActivity_ViewBinding(AddNewTimeLeaguercardActivity target,
      View source) {
    this.target = target;

    target.editText_chargePrice = Utils.findRequiredViewAsType(source, R.id.editText_chargePrice, "field 'editText_chargePrice'", EditText.class);
    target.editText_useableTime = Utils.findRequiredViewAsType(source, R.id.editText_useableTime, "field 'editText_useableTime'", EditText.class);
    target.editText_giftTime = Utils.findRequiredViewAsType(source, R.id.editText_giftTime, "field 'editText_giftTime'", EditText.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTimeLeaguercardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_chargePrice = null;
    target.editText_useableTime = null;
    target.editText_giftTime = null;
    target.button_ok = null;
  }
}
