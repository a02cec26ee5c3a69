/*
 * Binds the three TextViews of ClientWalletActivity by resource id, searching the window decor
 * view by default. It clears them again on unbind, which may run only once. A missing or wrongly
 * typed view makes the constructor throw.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientWalletActivity_ViewBinding implements Unbinder {
  private ClientWalletActivity target;

  public ClientWalletActivity_ViewBinding(ClientWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientWalletActivity_ViewBinding(ClientWalletActivity target, View source) {
    this.target = target;

    target.textView_walletCash = Utils.findRequiredViewAsType(source, R.id.textView_walletCash, "field 'textView_walletCash'", TextView.class);
    target.textView_bankcards = Utils.findRequiredViewAsType(source, R.id.textView_bankcards, "field 'textView_bankcards'", TextView.class);
    target.textView_withdraw = Utils.findRequiredViewAsType(source, R.id.textView_withdraw, "field 'textView_withdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call trips the check above.
    this.target = null;

    target.textView_walletCash = null;
    target.textView_bankcards = null;
    target.textView_withdraw = null;
  }
}
