/*
 * Binds the three input fields and the bind button of AddBankcardActivity by id, looked up from
 * the window's decor view or a given root, and clears all four on unbind.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  private AddBankcardActivity target;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed; the first missing or mistyped view stops binding with an
    // error naming its field, which leaves the later fields unset.
    target.editText_realname = Utils.findRequiredViewAsType(source, R.id.editText_realname, "field 'editText_realname'", EditText.class);
    target.editText_bankName = Utils.findRequiredViewAsType(source, R.id.editText_bankName, "field 'editText_bankName'", EditText.class);
    target.editText_bankcardNo = Utils.findRequiredViewAsType(source, R.id.editText_bankcardNo, "field 'editText_bankcardNo'", EditText.class);
    target.button_bindBankcard = Utils.findRequiredViewAsType(source, R.id.button_bindBankcard, "field 'button_bindBankcard'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw; the four fields are then released in the
    // order they were bound.
    this.target = null;

    target.editText_realname = null;
    target.editText_bankName = null;
    target.editText_bankcardNo = null;
    target.button_bindBankcard = null;
  }
}
