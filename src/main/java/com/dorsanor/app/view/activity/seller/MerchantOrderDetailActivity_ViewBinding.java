/*
 * Binds the order detail screen's seven TextView and two Button fields to their views by id.
 * unbind nulls all nine again so the activity no longer holds the views. A binding object can be
 * unbound once; a second call throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  private MerchantOrderDetailActivity target;

  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so it only finds the views once the
    // activity's content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // string names the field in that message.
    target.textView_orderId = Utils.findRequiredViewAsType(source, R.id.textView_orderId, "field 'textView_orderId'", TextView.class);
    target.textView_orderTime = Utils.findRequiredViewAsType(source, R.id.textView_orderTime, "field 'textView_orderTime'", TextView.class);
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_ifFlow = Utils.findRequiredViewAsType(source, R.id.textView_ifFlow, "field 'textView_ifFlow'", TextView.class);
    target.textView_payWay = Utils.findRequiredViewAsType(source, R.id.textView_payWay, "field 'textView_payWay'", TextView.class);
    target.textView_refundAmount = Utils.findRequiredViewAsType(source, R.id.textView_refundAmount, "field 'textView_refundAmount'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.button_note = Utils.findRequiredViewAsType(source, R.id.button_note, "field 'button_note'", Button.class);
    target.button_refund = Utils.findRequiredViewAsType(source, R.id.button_refund, "field 'button_refund'", Button.class);
  }

  @Override
  public void unbind() {
    MerchantOrderDetailActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the nine assignments in the constructor; a field bound there needs a matching null
    // here.
    target.textView_orderId = null;
    target.textView_orderTime = null;
    target.textView_userName = null;
    target.textView_ifFlow = null;
    target.textView_payWay = null;
    target.textView_refundAmount = null;
    target.textView_note = null;
    target.button_note = null;
    target.button_refund = null;
  }
}
