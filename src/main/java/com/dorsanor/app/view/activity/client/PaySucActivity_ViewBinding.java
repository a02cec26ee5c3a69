/*
 * Wires the payment-success screen's three views into the activity's fields by id, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * throws if its id is missing or the view has another type. unbind nulls the fields once and
 * rejects a second call.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_qrcode = Utils.findRequiredViewAsType(source, R.id.textView_qrcode, "field 'textView_qrcode'", TextView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucActivity target = this.target;
    // target is cleared just below, so a repeated unbind ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_groupbuyName = null;
    target.textView_qrcode = null;
    target.imageView_qrcode = null;
  }
}
