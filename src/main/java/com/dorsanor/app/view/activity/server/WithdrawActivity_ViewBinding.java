/*
 * Looks up the four views WithdrawActivity declares, two text labels, the amount input and the
 * withdraw button, from a root view and stores them in its fields. unbind nulls all four and
 * forgets the activity, and it can run only once per binding.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The window's decor view serves as the lookup root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has the wrong type, and the quoted string names
    // the field in that error.
    target.textView_bankcardId = Utils.findRequiredViewAsType(source, R.id.textView_bankcardId, "field 'textView_bankcardId'", TextView.class);
    target.editText_withdrawAmount = Utils.findRequiredViewAsType(source, R.id.editText_withdrawAmount, "field 'editText_withdrawAmount'", EditText.class);
    target.textView_withdrawAvaluableAMount = Utils.findRequiredViewAsType(source, R.id.textView_withdrawAvaluableAMount, "field 'textView_withdrawAvaluableAMount'", TextView.class);
    target.button_withdraw = Utils.findRequiredViewAsType(source, R.id.button_withdraw, "field 'button_withdraw'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bankcardId = null;
    target.editText_withdrawAmount = null;
    target.textView_withdrawAvaluableAMount = null;
    target.button_withdraw = null;
  }
}
