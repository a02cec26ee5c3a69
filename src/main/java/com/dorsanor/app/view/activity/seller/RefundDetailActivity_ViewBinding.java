/*
 * Connects RefundDetailActivity's two action rows and eleven text views to the views with matching
 * ids under a source view, and clears them all in unbind. Every lookup is required: a missing id
 * or a view of another type makes binding fail, and the error message names the quoted field. The
 * activity can use these fields only after binding and until unbind.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the activity's decor view as the source, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    // Both rows must exist in the layout even though the activity shows only one of them at a
    // time.
    target.linearLayout_refund = Utils.findRequiredViewAsType(source, R.id.linearLayout_refund, "field 'linearLayout_refund'", LinearLayout.class);
    target.linearLayout_delete = Utils.findRequiredViewAsType(source, R.id.linearLayout_delete, "field 'linearLayout_delete'", LinearLayout.class);
    // These eleven text views are the ones getRefundDetailSuc fills from the order detail.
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
    RefundDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a view added to the constructor
    // also needs a matching line in this list.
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
