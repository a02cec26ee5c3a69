/*
 * Binds AddFriendsActivity's six clickable rows by looking each one up by id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the activity's decor view as the source, so the content layout must already be set when it
 * runs.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  private AddFriendsActivity target;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // source view or the view has another type.
    target.relativLayout_addContactBookFriends = Utils.findRequiredViewAsType(source, R.id.relativLayout_addContactBookFriends, "field 'relativLayout_addContactBookFriends'", RelativeLayout.class);
    target.relativLayout_addWexinFriends = Utils.findRequiredViewAsType(source, R.id.relativLayout_addWexinFriends, "field 'relativLayout_addWexinFriends'", RelativeLayout.class);
    target.relativLayout_scanQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_scanQrcode, "field 'relativLayout_scanQrcode'", RelativeLayout.class);
    target.linearLayout_showMyQrecode = Utils.findRequiredViewAsType(source, R.id.linearLayout_showMyQrecode, "field 'linearLayout_showMyQrecode'", LinearLayout.class);
    target.linearLayout_focus = Utils.findRequiredViewAsType(source, R.id.linearLayout_focus, "field 'linearLayout_focus'", LinearLayout.class);
    target.linearLayout_fans = Utils.findRequiredViewAsType(source, R.id.linearLayout_fans, "field 'linearLayout_fans'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFriendsActivity target = this.target;
    // unbind works only once; target is nulled below, so a second call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views after unbinding.
    target.relativLayout_addContactBookFriends = null;
    target.relativLayout_addWexinFriends = null;
    target.relativLayout_scanQrcode = null;
    target.linearLayout_showMyQrecode = null;
    target.linearLayout_focus = null;
    target.linearLayout_fans = null;
  }
}
