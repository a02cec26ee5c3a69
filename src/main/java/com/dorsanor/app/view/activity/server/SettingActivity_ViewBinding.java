/*
 * Binds the suggestion row, about row and logout button of SettingActivity through ButterKnife. It
 * searches the window decor view unless another root is passed, and a missing id fails with an
 * error naming the field.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.relativLayout_suggestion = Utils.findRequiredViewAsType(source, R.id.relativLayout_suggestion, "field 'relativLayout_suggestion'", RelativeLayout.class);
    target.relativLayout_aboutUs = Utils.findRequiredViewAsType(source, R.id.relativLayout_aboutUs, "field 'relativLayout_aboutUs'", RelativeLayout.class);
    target.button_logout = Utils.findRequiredViewAsType(source, R.id.button_logout, "field 'button_logout'", Button.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_suggestion = null;
    target.relativLayout_aboutUs = null;
    target.button_logout = null;
  }
}
