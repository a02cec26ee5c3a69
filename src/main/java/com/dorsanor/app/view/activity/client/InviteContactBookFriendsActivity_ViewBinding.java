/*
 * Binds the contacts ExpandableListView of InviteContactBookFriendsActivity to a view found under
 * a root, and later clears it. The one-argument constructor searches the activity's window decor
 * view. unbind nulls the field and the stored target.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class InviteContactBookFriendsActivity_ViewBinding implements Unbinder {
  private InviteContactBookFriendsActivity target;

  @UiThread
  public InviteContactBookFriendsActivity_ViewBinding(InviteContactBookFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteContactBookFriendsActivity_ViewBinding(InviteContactBookFriendsActivity target, View source) {
    this.target = target;

    // Fails with an error naming this field if the root has no view with this id, or if that view
    // is not an ExpandableListView.
    target.expandableListView_contacts = Utils.findRequiredViewAsType(source, R.id.expandableListView_contacts, "field 'expandableListView_contacts'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteContactBookFriendsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView_contacts = null;
  }
}
