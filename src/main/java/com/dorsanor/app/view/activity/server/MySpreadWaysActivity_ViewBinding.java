/*
 * Binds nine views of a MySpreadWaysActivity to its fields by resource id and clears them again on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is
 * missing or the view has another type. So one failed lookup stops construction part-way. unbind
 * works once, and a second call throws.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class MySpreadWaysActivity_ViewBinding implements Unbinder {
  private MySpreadWaysActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs. Otherwise every required lookup fails.
   */
  public MySpreadWaysActivity_ViewBinding(MySpreadWaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here. This lets the same bindings work against a view tree other
   * than the window's.
   */
  public MySpreadWaysActivity_ViewBinding(MySpreadWaysActivity target, View source) {
    this.target = target;

    // Each field name is also passed as text. Butter Knife puts it in the exception message, so a
    // missing or wrongly typed view in the layout names the field that failed.
    target.relativLayout_inviteServerAmount = Utils.findRequiredViewAsType(source, R.id.relativLayout_inviteServerAmount, "field 'relativLayout_inviteServerAmount'", RelativeLayout.class);
    target.relativLayout_inviteSellerAmount = Utils.findRequiredViewAsType(source, R.id.relativLayout_inviteSellerAmount, "field 'relativLayout_inviteSellerAmount'", RelativeLayout.class);
    target.relativLayout_waySpreadLink = Utils.findRequiredViewAsType(source, R.id.relativLayout_waySpreadLink, "field 'relativLayout_waySpreadLink'", RelativeLayout.class);
    target.relativLayout_waySpreadQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_waySpreadQrcode, "field 'relativLayout_waySpreadQrcode'", RelativeLayout.class);
    target.relativLayout_sellerSpreadLink = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerSpreadLink, "field 'relativLayout_sellerSpreadLink'", RelativeLayout.class);
    target.relativLayout_sellerSpreadQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerSpreadQrcode, "field 'relativLayout_sellerSpreadQrcode'", RelativeLayout.class);
    target.relativLayout_activationCode = Utils.findRequiredViewAsType(source, R.id.relativLayout_activationCode, "field 'relativLayout_activationCode'", RelativeLayout.class);
    target.textView_wayInviteAmount = Utils.findRequiredViewAsType(source, R.id.textView_wayInviteAmount, "field 'textView_wayInviteAmount'", TextView.class);
    target.textView_inviteSellerAmount = Utils.findRequiredViewAsType(source, R.id.textView_inviteSellerAmount, "field 'textView_inviteSellerAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MySpreadWaysActivity target = this.target;
    // Clearing target below turns this null check into a single-use guard, so a repeated unbind
    // fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree after unbinding.
    // Any use of these fields after that point gets null.
    target.relativLayout_inviteServerAmount = null;
    target.relativLayout_inviteSellerAmount = null;
    target.relativLayout_waySpreadLink = null;
    target.relativLayout_waySpreadQrcode = null;
    target.relativLayout_sellerSpreadLink = null;
    target.relativLayout_sellerSpreadQrcode = null;
    target.relativLayout_activationCode = null;
    target.textView_wayInviteAmount = null;
    target.textView_inviteSellerAmount = null;
  }
}
