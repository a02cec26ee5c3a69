/*
 * Looks up the six views that DajianBillDetailActivity fills and stores them in its fields, and
 * nulls them again on unbind. The single-argument constructor uses the activity window's decor
 * view as the root. Each lookup requires the id to exist with the stated view type.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class DajianBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the binding has already been released.
   */
  private DajianBillDetailActivity target;

  public DajianBillDetailActivity_ViewBinding(DajianBillDetailActivity target) {
    // The layout must be inflated first, since the decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DajianBillDetailActivity_ViewBinding(DajianBillDetailActivity target, View source) {
    this.target = target;

    // The field name in quotes is used in the error message if the view is missing or has another
    // type.
    target.textView_purseBalance = Utils.findRequiredViewAsType(source, R.id.textView_purseBalance, "field 'textView_purseBalance'", TextView.class);
    target.textView_toAccount = Utils.findRequiredViewAsType(source, R.id.textView_toAccount, "field 'textView_toAccount'", TextView.class);
    target.textView_tradeNumber = Utils.findRequiredViewAsType(source, R.id.textView_tradeNumber, "field 'textView_tradeNumber'", TextView.class);
    target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
    target.textView_billAmount = Utils.findRequiredViewAsType(source, R.id.textView_billAmount, "field 'textView_billAmount'", TextView.class);
    target.imageView_billState = Utils.findRequiredViewAsType(source, R.id.imageView_billState, "field 'imageView_billState'", ImageView.class);
  }

  @Override
  public void unbind() {
    DajianBillDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared, matching the six lookups in the constructor.
    target.textView_purseBalance = null;
    target.textView_toAccount = null;
    target.textView_tradeNumber = null;
    target.textView_billType = null;
    target.textView_billAmount = null;
    target.imageView_billState = null;
  }
}
