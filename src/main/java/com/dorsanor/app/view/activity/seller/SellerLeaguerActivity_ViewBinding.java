/*
 * Binds the four menu rows of SellerLeaguerActivity from its layout and clears them in unbind.
 * Each lookup throws IllegalStateException if its id is missing or the view is not a
 * RelativeLayout.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerLeaguerActivity_ViewBinding implements Unbinder {
  private SellerLeaguerActivity target;

  public SellerLeaguerActivity_ViewBinding(SellerLeaguerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SellerLeaguerActivity_ViewBinding(SellerLeaguerActivity target, View source) {
    this.target = target;

    target.relativLayout_sellerLeaguerModel = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerLeaguerModel, "field 'relativLayout_sellerLeaguerModel'", RelativeLayout.class);
    target.relativLayout_sellerFlow = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerFlow, "field 'relativLayout_sellerFlow'", RelativeLayout.class);
    target.relativLayout_leaguerList = Utils.findRequiredViewAsType(source, R.id.relativLayout_leaguerList, "field 'relativLayout_leaguerList'", RelativeLayout.class);
    target.relativLayout_leaguerCardSetting = Utils.findRequiredViewAsType(source, R.id.relativLayout_leaguerCardSetting, "field 'relativLayout_leaguerCardSetting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellerLeaguerActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here.
    target.relativLayout_sellerLeaguerModel = null;
    target.relativLayout_sellerFlow = null;
    target.relativLayout_leaguerList = null;
    target.relativLayout_leaguerCardSetting = null;
  }
}
