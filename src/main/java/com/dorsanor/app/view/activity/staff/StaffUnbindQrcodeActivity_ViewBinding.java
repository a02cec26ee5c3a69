/*
 * Looks up the unbind screen's button, code-number label, bind-date label and QR image by id in a
 * source view and stores them in the activity's fields. unbind nulls those four fields and throws
 * if called a second time. The one-argument constructor searches the activity window's decor view,
 * so the layout must already be set.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffUnbindQrcodeActivity_ViewBinding implements Unbinder {
  private StaffUnbindQrcodeActivity target;

  public StaffUnbindQrcodeActivity_ViewBinding(StaffUnbindQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffUnbindQrcodeActivity_ViewBinding(StaffUnbindQrcodeActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the given class, naming the
    // quoted field in the error.
    target.button_unbindQrcode = Utils.findRequiredViewAsType(source, R.id.button_unbindQrcode, "field 'button_unbindQrcode'", Button.class);
    target.textView_qrcodeNumber = Utils.findRequiredViewAsType(source, R.id.textView_qrcodeNumber, "field 'textView_qrcodeNumber'", TextView.class);
    target.textvIew_bindDate = Utils.findRequiredViewAsType(source, R.id.textvIew_bindDate, "field 'textvIew_bindDate'", TextView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaffUnbindQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_unbindQrcode = null;
    target.textView_qrcodeNumber = null;
    target.textvIew_bindDate = null;
    target.imageView_qrcode = null;
  }
}
