/*
 * Fills the four view fields of PhoneLoginActivity, the login button, the two inputs and the
 * get-code view, by looking each id up under a source view. The source defaults to the window's
 * decor view. unbind nulls all four fields and works only once; a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type. A layout change therefore fails at bind time, not at first use.
    target.button_phoneLogin = Utils.findRequiredViewAsType(source, R.id.button_phoneLogin, "field 'button_phoneLogin'", Button.class);
    target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editText_phone'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.textView_getCode = Utils.findRequiredViewAsType(source, R.id.textView_getCode, "field 'textView_getCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_phoneLogin = null;
    target.editText_phone = null;
    target.editText_code = null;
    target.textView_getCode = null;
  }
}
