/*
 * Fills ShopPurchaseSystemActivity's purchase button, tip layout and purchase-type list fields by
 * looking up their ids under a root view, using ButterKnife's findRequiredViewAsType, which fails
 * when a view is missing or has another class. unbind sets those three fields and this binding's
 * own target to null, so calling it a second time throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ShopPurchaseSystemActivity_ViewBinding implements Unbinder {
  private ShopPurchaseSystemActivity target;

  public ShopPurchaseSystemActivity_ViewBinding(ShopPurchaseSystemActivity target) {
    // The decor view is the window's top view, so the lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPurchaseSystemActivity_ViewBinding(ShopPurchaseSystemActivity target, View source) {
    this.target = target;

    target.button_purchaseNow = Utils.findRequiredViewAsType(source, R.id.button_purchaseNow, "field 'button_purchaseNow'", Button.class);
    target.linearLayout_purchaseTip = Utils.findRequiredViewAsType(source, R.id.linearLayout_purchaseTip, "field 'linearLayout_purchaseTip'", LinearLayout.class);
    target.recyclerView_purchaseType = Utils.findRequiredViewAsType(source, R.id.recyclerView_purchaseType, "field 'recyclerView_purchaseType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopPurchaseSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_purchaseNow = null;
    target.linearLayout_purchaseTip = null;
    target.recyclerView_purchaseType = null;
  }
}
