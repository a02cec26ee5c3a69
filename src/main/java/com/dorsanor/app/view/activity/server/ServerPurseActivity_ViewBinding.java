/*
 * Looks up the purse screen's six views by id, including the MsgView used for recharge, and stores
 * them in ServerPurseActivity's fields. unbind sets them back to null. initView relies on all six
 * being set, since it attaches click listeners to four of them.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.MsgView;

public class ServerPurseActivity_ViewBinding implements Unbinder {
  private ServerPurseActivity target;

  public ServerPurseActivity_ViewBinding(ServerPurseActivity target) {
    // The window's decor view is the search root, so the content layout must be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServerPurseActivity_ViewBinding(ServerPurseActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent or the view has another type, and the message names
    // the field given here.
    target.imageView_showDetails = Utils.findRequiredViewAsType(source, R.id.imageView_showDetails, "field 'imageView_showDetails'", ImageView.class);
    target.textView_purseAmount = Utils.findRequiredViewAsType(source, R.id.textView_purseAmount, "field 'textView_purseAmount'", TextView.class);
    target.textView_availuableMoney = Utils.findRequiredViewAsType(source, R.id.textView_availuableMoney, "field 'textView_availuableMoney'", TextView.class);
    target.relativLayout_withdraw = Utils.findRequiredViewAsType(source, R.id.relativLayout_withdraw, "field 'relativLayout_withdraw'", RelativeLayout.class);
    target.relativLayout_myBankcard = Utils.findRequiredViewAsType(source, R.id.relativLayout_myBankcard, "field 'relativLayout_myBankcard'", RelativeLayout.class);
    // invest_money is looked up as a MsgView, so the layout must use that view type for this id.
    target.invest_money = Utils.findRequiredViewAsType(source, R.id.invest_money, "field 'invest_money'", MsgView.class);
  }

  @Override
  public void unbind() {
    ServerPurseActivity target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binding stops holding it before the view
    // fields are cleared.
    this.target = null;

    target.imageView_showDetails = null;
    target.textView_purseAmount = null;
    target.textView_availuableMoney = null;
    target.relativLayout_withdraw = null;
    target.relativLayout_myBankcard = null;
    target.invest_money = null;
  }
}
