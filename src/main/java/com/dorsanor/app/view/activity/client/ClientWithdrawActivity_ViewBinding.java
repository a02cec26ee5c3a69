/*
 * Binds five views of ClientWithdrawActivity by resource id: the card label, the amount input, the
 * balance label, the withdraw-all text and the withdraw button. It releases them on unbind. The
 * constructor throws if any required view is missing or of another class. unbind may be called
 * only once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ClientWithdrawActivity target;

  /**
   * Searches from the window decor view, so the activity's layout must already be set.
   */
  public ClientWithdrawActivity_ViewBinding(ClientWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientWithdrawActivity_ViewBinding(ClientWithdrawActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error it raises when the view is missing or has the wrong
    // type.
    target.textView_bankcardInfo = Utils.findRequiredViewAsType(source, R.id.textView_bankcardInfo, "field 'textView_bankcardInfo'", TextView.class);
    target.editText_withdrawAmount = Utils.findRequiredViewAsType(source, R.id.editText_withdrawAmount, "field 'editText_withdrawAmount'", EditText.class);
    target.textView_withdrawAvaluable = Utils.findRequiredViewAsType(source, R.id.textView_withdrawAvaluable, "field 'textView_withdrawAvaluable'", TextView.class);
    target.textView_withdrawAll = Utils.findRequiredViewAsType(source, R.id.textView_withdrawAll, "field 'textView_withdrawAll'", TextView.class);
    target.button_withdraw = Utils.findRequiredViewAsType(source, R.id.button_withdraw, "field 'button_withdraw'", Button.class);
  }

  @Override
  public void unbind() {
    ClientWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again throws above instead of repeating the
    // work.
    this.target = null;

    target.textView_bankcardInfo = null;
    target.editText_withdrawAmount = null;
    target.textView_withdrawAvaluable = null;
    target.textView_withdrawAll = null;
    target.button_withdraw = null;
  }
}
