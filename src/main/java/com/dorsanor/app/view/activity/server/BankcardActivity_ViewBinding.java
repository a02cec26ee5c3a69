/*
 * Assigns BankcardActivity's three text fields and its function button from the view tree and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup finds the view by id and checks its class, failing with the field name in the
 * message if the view is missing or of another type.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class BankcardActivity_ViewBinding implements Unbinder {
  private BankcardActivity target;

  public BankcardActivity_ViewBinding(BankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankcardActivity_ViewBinding(BankcardActivity target, View source) {
    this.target = target;

    target.editText_cardOwner = Utils.findRequiredViewAsType(source, R.id.editText_cardOwner, "field 'editText_cardOwner'", EditText.class);
    target.editText_cardNumber = Utils.findRequiredViewAsType(source, R.id.editText_cardNumber, "field 'editText_cardNumber'", EditText.class);
    target.editText_bankbranch = Utils.findRequiredViewAsType(source, R.id.editText_bankbranch, "field 'editText_bankbranch'", EditText.class);
    target.button_bankcardFunction = Utils.findRequiredViewAsType(source, R.id.button_bankcardFunction, "field 'button_bankcardFunction'", Button.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first, so any later unbind throws, while the four
    // activity fields are still nulled through the copy.
    BankcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_cardOwner = null;
    target.editText_cardNumber = null;
    target.editText_bankbranch = null;
    target.button_bankcardFunction = null;
  }
}
