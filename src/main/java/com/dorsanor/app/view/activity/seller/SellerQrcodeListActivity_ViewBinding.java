/*
 * Binds SellerQrcodeListActivity's three view fields by id, from the window's decor view by
 * default, and clears them on unbind. Each lookup is required and type-checked, so a missing or
 * mismatched view throws during construction.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerQrcodeListActivity_ViewBinding implements Unbinder {
  private SellerQrcodeListActivity target;

  public SellerQrcodeListActivity_ViewBinding(SellerQrcodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerQrcodeListActivity_ViewBinding(SellerQrcodeListActivity target, View source) {
    this.target = target;

    target.recyclerView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.recyclerView_sellerQrcodeList, "field 'recyclerView_sellerQrcodeList'", RecyclerView.class);
    target.button_continueBind = Utils.findRequiredViewAsType(source, R.id.button_continueBind, "field 'button_continueBind'", Button.class);
    target.springView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.springView_sellerQrcodeList, "field 'springView_sellerQrcodeList'", SpringView.class);
  }

  @Override
  public void unbind() {
    SellerQrcodeListActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_sellerQrcodeList = null;
    target.button_continueBind = null;
    target.springView_sellerQrcodeList = null;
  }
}
