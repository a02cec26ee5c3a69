/*
 * Assigns SellerStaffsActivity's three row layouts from a root view by id, with a type check, and
 * nulls them again in unbind. The single-argument constructor roots the lookup at the activity's
 * decor view. unbind throws if the bindings were already cleared.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerStaffsActivity_ViewBinding implements Unbinder {
  private SellerStaffsActivity target;

  @UiThread
  public SellerStaffsActivity_ViewBinding(SellerStaffsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerStaffsActivity_ViewBinding(SellerStaffsActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with the quoted field name in the message.
    target.relativLayout_myStaffs = Utils.findRequiredViewAsType(source, R.id.relativLayout_myStaffs, "field 'relativLayout_myStaffs'", RelativeLayout.class);
    target.relativLayout_staffAuthority = Utils.findRequiredViewAsType(source, R.id.relativLayout_staffAuthority, "field 'relativLayout_staffAuthority'", RelativeLayout.class);
    target.relativLayout_staffAchievement = Utils.findRequiredViewAsType(source, R.id.relativLayout_staffAchievement, "field 'relativLayout_staffAchievement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerStaffsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeat call hits the null check above instead of
    // touching the activity.
    this.target = null;

    target.relativLayout_myStaffs = null;
    target.relativLayout_staffAuthority = null;
    target.relativLayout_staffAchievement = null;
  }
}
