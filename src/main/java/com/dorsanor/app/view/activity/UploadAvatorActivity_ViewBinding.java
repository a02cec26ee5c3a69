/*
 * Binds UploadAvatorActivity's avatar image and select button by id, looked up from the decor view
 * or a given root, and nulls both on unbind so the activity stops holding them.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class UploadAvatorActivity_ViewBinding implements Unbinder {
  private UploadAvatorActivity target;

  @UiThread
  public UploadAvatorActivity_ViewBinding(UploadAvatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAvatorActivity_ViewBinding(UploadAvatorActivity target, View source) {
    this.target = target;

    target.imageView_avator = Utils.findRequiredViewAsType(source, R.id.imageView_avator, "field 'imageView_avator'", ImageView.class);
    // Both lookups are required; a missing id or a view of the wrong type stops binding with an
    // error that names the field.
    target.button_selectAvator = Utils.findRequiredViewAsType(source, R.id.button_selectAvator, "field 'button_selectAvator'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAvatorActivity target = this.target;
    // target is nulled before the fields are cleared, so any repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_avator = null;
    target.button_selectAvator = null;
  }
}
