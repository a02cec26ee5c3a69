/*
 * Binds the button, the two text views and the QR image of the unbind screen into
 * UnbindQrcodeActivity's fields, and nulls them in unbind(). The one-argument constructor searches
 * the window's decor view. A second unbind() throws because the target is already cleared.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class UnbindQrcodeActivity_ViewBinding implements Unbinder {
  private UnbindQrcodeActivity target;

  @UiThread
  public UnbindQrcodeActivity_ViewBinding(UnbindQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindQrcodeActivity_ViewBinding(UnbindQrcodeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or has the wrong widget type. The
    // textvIew_bindDate id and field keep the same spelling as the layout resource.
    target.button_unbindQrcode = Utils.findRequiredViewAsType(source, R.id.button_unbindQrcode, "field 'button_unbindQrcode'", Button.class);
    target.textView_qrcodeNumber = Utils.findRequiredViewAsType(source, R.id.textView_qrcodeNumber, "field 'textView_qrcodeNumber'", TextView.class);
    target.textvIew_bindDate = Utils.findRequiredViewAsType(source, R.id.textvIew_bindDate, "field 'textvIew_bindDate'", TextView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call hit the guard above before touching the
    // fields.
    this.target = null;

    target.button_unbindQrcode = null;
    target.textView_qrcodeNumber = null;
    target.textvIew_bindDate = null;
    target.imageView_qrcode = null;
  }
}
