/*
 * Binds fourteen views of a PurchasePayActivity (text views, the manual-info layout, the pay
 * button and the pay-way radio group) to its fields by resource id, and nulls them on unbind. Each
 * lookup throws if the id is missing or the view has another type, so construction fails at the
 * first bad view. unbind may be called only once.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class PurchasePayActivity_ViewBinding implements Unbinder {
  private PurchasePayActivity target;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be
   * inflated by then.
   */
  public PurchasePayActivity_ViewBinding(PurchasePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form accepts any root view that contains these ids.
   */
  public PurchasePayActivity_ViewBinding(PurchasePayActivity target, View source) {
    this.target = target;

    // The quoted field name goes into Butter Knife's exception message, so a layout mismatch names
    // the field that failed.
    target.textView_systemCount = Utils.findRequiredViewAsType(source, R.id.textView_systemCount, "field 'textView_systemCount'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_unitPrice = Utils.findRequiredViewAsType(source, R.id.textView_unitPrice, "field 'textView_unitPrice'", TextView.class);
    target.textView_dealPrice = Utils.findRequiredViewAsType(source, R.id.textView_dealPrice, "field 'textView_dealPrice'", TextView.class);
    target.textView_aliAccountName = Utils.findRequiredViewAsType(source, R.id.textView_aliAccountName, "field 'textView_aliAccountName'", TextView.class);
    target.textView_aliAccountNumber = Utils.findRequiredViewAsType(source, R.id.textView_aliAccountNumber, "field 'textView_aliAccountNumber'", TextView.class);
    target.textView_copyAliAccountNumber = Utils.findRequiredViewAsType(source, R.id.textView_copyAliAccountNumber, "field 'textView_copyAliAccountNumber'", TextView.class);
    target.textView_bankAccountName = Utils.findRequiredViewAsType(source, R.id.textView_bankAccountName, "field 'textView_bankAccountName'", TextView.class);
    target.textView_bankName = Utils.findRequiredViewAsType(source, R.id.textView_bankName, "field 'textView_bankName'", TextView.class);
    target.textView_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_bankcardNumber, "field 'textView_bankcardNumber'", TextView.class);
    target.textView_copyBankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_copyBankcardNumber, "field 'textView_copyBankcardNumber'", TextView.class);
    // The click and checked-change listeners that PurchasePayActivity.initView attaches need these
    // fields to be bound first, or the calls hit null.
    target.linearLayout_manualInfo = Utils.findRequiredViewAsType(source, R.id.linearLayout_manualInfo, "field 'linearLayout_manualInfo'", LinearLayout.class);
    target.button_pay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'button_pay'", Button.class);
    target.radioGroup_payWays = Utils.findRequiredViewAsType(source, R.id.radioGroup_payWays, "field 'radioGroup_payWays'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PurchasePayActivity target = this.target;
    // Because target is cleared right after, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Code that runs after
    // unbind, such as a late presenter callback, would find null here.
    target.textView_systemCount = null;
    target.textView_totalPrice = null;
    target.textView_unitPrice = null;
    target.textView_dealPrice = null;
    target.textView_aliAccountName = null;
    target.textView_aliAccountNumber = null;
    target.textView_copyAliAccountNumber = null;
    target.textView_bankAccountName = null;
    target.textView_bankName = null;
    target.textView_bankcardNumber = null;
    target.textView_copyBankcardNumber = null;
    target.linearLayout_manualInfo = null;
    target.button_pay = null;
    target.radioGroup_payWays = null;
  }
}
