/*
 * Looks up the seven text views and two buttons of StaffOrderDetailActivity in a root view, stores
 * them in the activity's fields, and clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as the root. The activity's initView and setOrderData
 * dereference these fields, so this binding must run before them.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffOrderDetailActivity_ViewBinding implements Unbinder {
  private StaffOrderDetailActivity target;

  public StaffOrderDetailActivity_ViewBinding(StaffOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffOrderDetailActivity_ViewBinding(StaffOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and of the given class; the string names the field
    // for the error report if the lookup fails.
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
    StaffOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping the views alive after unbinding.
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
