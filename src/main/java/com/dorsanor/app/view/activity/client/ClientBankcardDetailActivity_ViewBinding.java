/*
 * Binds the bank-name and card-number text views of a ClientBankcardDetailActivity and clears them
 * on unbind. The short constructor looks the views up in the window's decor view, so the layout
 * must already be inflated. A missing id or a wrong view type makes the lookup fail.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientBankcardDetailActivity_ViewBinding implements Unbinder {
  private ClientBankcardDetailActivity target;

  public ClientBankcardDetailActivity_ViewBinding(ClientBankcardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientBankcardDetailActivity_ViewBinding(ClientBankcardDetailActivity target, View source) {
    this.target = target;

    target.textView_bankName = Utils.findRequiredViewAsType(source, R.id.textView_bankName, "field 'textView_bankName'", TextView.class);
    target.textView_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_bankcardNumber, "field 'textView_bankcardNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientBankcardDetailActivity target = this.target;
    // Guards against a second unbind, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bankName = null;
    target.textView_bankcardNumber = null;
  }
}
