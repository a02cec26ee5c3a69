/*
 * Binds the complete button and info text of SellerCashSucActivity, from the window's decor view
 * or from a given root. It fails with an exception if either id is absent from the layout.
 * unbind() clears both fields, and because it nulls the target first, a second call throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerCashSucActivity_ViewBinding implements Unbinder {
  private SellerCashSucActivity target;

  public SellerCashSucActivity_ViewBinding(SellerCashSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerCashSucActivity_ViewBinding(SellerCashSucActivity target, View source) {
    this.target = target;

    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", TextView.class);
    target.textView_info = Utils.findRequiredViewAsType(source, R.id.textView_info, "field 'textView_info'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerCashSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_complete = null;
    target.textView_info = null;
  }
}
