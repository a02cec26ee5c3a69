/*
 * Connects the four @BindView fields of ShowVipFunctionActivity to views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content layout is set. findRequiredViewAsType throws when
 * an id is missing or has the wrong type.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ShowVipFunctionActivity_ViewBinding implements Unbinder {
  private ShowVipFunctionActivity target;

  public ShowVipFunctionActivity_ViewBinding(ShowVipFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowVipFunctionActivity_ViewBinding(ShowVipFunctionActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView_contact = Utils.findRequiredViewAsType(source, R.id.textView_contact, "field 'textView_contact'", TextView.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.button_active = Utils.findRequiredViewAsType(source, R.id.button_active, "field 'button_active'", Button.class);
  }

  @Override
  public void unbind() {
    ShowVipFunctionActivity target = this.target;
    // target was set to null by the first unbind, so a second call throws; each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView_contact = null;
    target.editText_code = null;
    target.button_active = null;
  }
}
