/*
 * Binds the validity, recharge and OK views of AddNewShixiaoLeaguercardActivity by id and nulls
 * them on unbind. Each lookup fails if its id is missing or the view has another type, so the
 * layout must provide all three. unbind may be called only once: it clears target, and a second
 * call throws IllegalStateException.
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

public class AddNewShixiaoLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewShixiaoLeaguercardActivity target;

  @UiThread
  public AddNewShixiaoLeaguercardActivity_ViewBinding(AddNewShixiaoLeaguercardActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewShixiaoLeaguercardActivity_ViewBinding(AddNewShixiaoLeaguercardActivity target,
      View source) {
    this.target = target;

    target.editText_validityDate = Utils.findRequiredViewAsType(source, R.id.editText_validityDate, "field 'editText_validityDate'", EditText.class);
    target.editText_chargeMoney = Utils.findRequiredViewAsType(source, R.id.editText_chargeMoney, "field 'editText_chargeMoney'", EditText.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewShixiaoLeaguercardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_validityDate = null;
    target.editText_chargeMoney = null;
    target.button_ok = null;
  }
}
