/*
 * Binds InviteWechatFriendsActivity's QR code image, user name text and invite button to views
 * found under a root. The one-argument constructor uses the window decor view, so it needs the
 * content view to be set already. unbind clears all three fields and the stored target.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class InviteWechatFriendsActivity_ViewBinding implements Unbinder {
  private InviteWechatFriendsActivity target;

  @UiThread
  public InviteWechatFriendsActivity_ViewBinding(InviteWechatFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteWechatFriendsActivity_ViewBinding(InviteWechatFriendsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.button_inviteWechat = Utils.findRequiredViewAsType(source, R.id.button_inviteWechat, "field 'button_inviteWechat'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteWechatFriendsActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_qrcode = null;
    target.textView_userName = null;
    target.button_inviteWechat = null;
  }
}
