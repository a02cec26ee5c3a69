/*
 * Binds the refund detail screen's views to the activity's fields, then clears them again. The
 * constructor looks up thirteen views by resource id in a source view and assigns them to the
 * activity. unbind sets the same thirteen fields back to null. The one-argument constructor
 * searches the activity window's decor view, so it must run after the activity's layout has been
 * set. Each binding can be unbound only once.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private StaffRefundDetailActivity target;

  public StaffRefundDetailActivity_ViewBinding(StaffRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes it fail, and the
   * quoted field name is what that error reports.
   */
  public StaffRefundDetailActivity_ViewBinding(StaffRefundDetailActivity target, View source) {
    this.target = target;

    target.linearLayout_refund = Utils.findRequiredViewAsType(source, R.id.linearLayout_refund, "field 'linearLayout_refund'", LinearLayout.class);
    target.linearLayout_delete = Utils.findRequiredViewAsType(source, R.id.linearLayout_delete, "field 'linearLayout_delete'", LinearLayout.class);
    target.textView_refundId = Utils.findRequiredViewAsType(source, R.id.textView_refundId, "field 'textView_refundId'", TextView.class);
    target.textView_payAmount = Utils.findRequiredViewAsType(source, R.id.textView_payAmount, "field 'textView_payAmount'", TextView.class);
    target.textView_payTime = Utils.findRequiredViewAsType(source, R.id.textView_payTime, "field 'textView_payTime'", TextView.class);
    target.textView_payerName = Utils.findRequiredViewAsType(source, R.id.textView_payerName, "field 'textView_payerName'", TextView.class);
    target.textView_payWay = Utils.findRequiredViewAsType(source, R.id.textView_payWay, "field 'textView_payWay'", TextView.class);
    target.textView_isFLow = Utils.findRequiredViewAsType(source, R.id.textView_isFLow, "field 'textView_isFLow'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.textView_refundAmount = Utils.findRequiredViewAsType(source, R.id.textView_refundAmount, "field 'textView_refundAmount'", TextView.class);
    target.textView_refundTime = Utils.findRequiredViewAsType(source, R.id.textView_refundTime, "field 'textView_refundTime'", TextView.class);
    target.textView_refundUsername = Utils.findRequiredViewAsType(source, R.id.textView_refundUsername, "field 'textView_refundUsername'", TextView.class);
    target.textView_refundState = Utils.findRequiredViewAsType(source, R.id.textView_refundState, "field 'textView_refundState'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the activity's
    // fields are nulled.
    StaffRefundDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so later use of these views in the
    // activity fails with a NullPointerException rather than touching views from the old layout.
    target.linearLayout_refund = null;
    target.linearLayout_delete = null;
    target.textView_refundId = null;
    target.textView_payAmount = null;
    target.textView_payTime = null;
    target.textView_payerName = null;
    target.textView_payWay = null;
    target.textView_isFLow = null;
    target.textView_note = null;
    target.textView_refundAmount = null;
    target.textView_refundTime = null;
    target.textView_refundUsername = null;
    target.textView_refundState = null;
  }
}
