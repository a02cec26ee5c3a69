/*
 * Fills StartLoginActivity's three view fields by id from a source view and clears them again in
 * unbind, which may run only once. Unlike the sign-in binding, it attaches no click listeners; the
 * activity registers itself on these views in initView.
 */
package com.dorsanor.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StartLoginActivity_ViewBinding implements Unbinder {
  private StartLoginActivity target;

  public StartLoginActivity_ViewBinding(StartLoginActivity target) {
    // The decor view is the lookup root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StartLoginActivity_ViewBinding(StartLoginActivity target, View source) {
    this.target = target;

    target.linearLayout_phoneLogin = Utils.findRequiredViewAsType(source, R.id.linearLayout_phoneLogin, "field 'linearLayout_phoneLogin'", LinearLayout.class);
    target.textView_agreement = Utils.findRequiredViewAsType(source, R.id.textView_agreement, "field 'textView_agreement'", TextView.class);
    target.button_wechatLogin = Utils.findRequiredViewAsType(source, R.id.button_wechatLogin, "field 'button_wechatLogin'", Button.class);
  }

  @Override
  public void unbind() {
    StartLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_phoneLogin = null;
    target.textView_agreement = null;
    target.button_wechatLogin = null;
  }
}
