/*
 * Finds the banner editor's list and save button inside a root view and stores them in the
 * activity's fields, then clears both on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerEditBannerActivity_ViewBinding implements Unbinder {
  private SellerEditBannerActivity target;

  @UiThread
  public SellerEditBannerActivity_ViewBinding(SellerEditBannerActivity target) {
    // The decor view covers the whole window, so both ids are searched across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerEditBannerActivity_ViewBinding(SellerEditBannerActivity target, View source) {
    this.target = target;

    target.recyclerView_leaguerCards = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCards, "field 'recyclerView_leaguerCards'", RecyclerView.class);
    target.linearLayout_save = Utils.findRequiredViewAsType(source, R.id.linearLayout_save, "field 'linearLayout_save'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerEditBannerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguerCards = null;
    target.linearLayout_save = null;
  }
}
