/*
 * Connects BindPhoneActivity's five view fields to their layout ids and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the search root, so the layout must
 * already be set before binding. Each findRequiredViewAsType call throws if its id is absent or
 * the view has a different type, and the description string names the field in that error.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // All five lookups run in the constructor, so the fields are usable as soon as binding
    // returns.
    target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editText_phone'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.textView_getCode = Utils.findRequiredViewAsType(source, R.id.textView_getCode, "field 'textView_getCode'", TextView.class);
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.button_login = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'button_login'", Button.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here with IllegalStateException instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbinding.
    target.editText_phone = null;
    target.editText_code = null;
    target.textView_getCode = null;
    target.textView_userName = null;
    target.button_login = null;
  }
}
