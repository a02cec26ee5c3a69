/*
 * Connects the view fields of ClientOrderDetailActivity to views in its layout through
 * ButterKnife's Utils.findRequiredViewAsType, and clears them in unbind. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * root view it is given. Each lookup passes the view id, a field description used in error
 * messages and the class the view must have. All eighteen fields are bound in the constructor and
 * nulled again in unbind.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  private ClientOrderDetailActivity target;

  @UiThread
  public ClientOrderDetailActivity_ViewBinding(ClientOrderDetailActivity target) {
    // Uses the window's decor view as the search root so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientOrderDetailActivity_ViewBinding(ClientOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is not of the given class, so the layout must contain all of these ids.
    target.textView_orderSn = Utils.findRequiredViewAsType(source, R.id.textView_orderSn, "field 'textView_orderSn'", TextView.class);
    target.textView_buyerPhone = Utils.findRequiredViewAsType(source, R.id.textView_buyerPhone, "field 'textView_buyerPhone'", TextView.class);
    target.textView_orderCreateDate = Utils.findRequiredViewAsType(source, R.id.textView_orderCreateDate, "field 'textView_orderCreateDate'", TextView.class);
    target.textView_number = Utils.findRequiredViewAsType(source, R.id.textView_number, "field 'textView_number'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_orderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textView_orderState'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_groupbuyPrice = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyPrice, "field 'textView_groupbuyPrice'", TextView.class);
    target.textView_endline = Utils.findRequiredViewAsType(source, R.id.textView_endline, "field 'textView_endline'", TextView.class);
    target.textView_orderStateStr = Utils.findRequiredViewAsType(source, R.id.textView_orderStateStr, "field 'textView_orderStateStr'", TextView.class);
    target.imageView_groupbuyImage = Utils.findRequiredViewAsType(source, R.id.imageView_groupbuyImage, "field 'imageView_groupbuyImage'", ImageView.class);
    target.linearLayou_orderState = Utils.findRequiredViewAsType(source, R.id.linearLayou_orderState, "field 'linearLayou_orderState'", LinearLayout.class);
    target.linearLayou_qrcodeList = Utils.findRequiredViewAsType(source, R.id.linearLayou_qrcodeList, "field 'linearLayou_qrcodeList'", LinearLayout.class);
    target.linearLayou_groupbuyInfo = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbuyInfo, "field 'linearLayou_groupbuyInfo'", LinearLayout.class);
    target.relativeLayout_qrcodes = Utils.findRequiredViewAsType(source, R.id.relativeLayout_qrcodes, "field 'relativeLayout_qrcodes'", RelativeLayout.class);
    target.recyclerView_qrcodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_qrcodes, "field 'recyclerView_qrcodes'", RecyclerView.class);
    target.button_pay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'button_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and the fields are nulled through the local copy.
    this.target = null;

    // Nulling every field means the activity no longer holds references to the views.
    target.textView_orderSn = null;
    target.textView_buyerPhone = null;
    target.textView_orderCreateDate = null;
    target.textView_number = null;
    target.textView_totalPrice = null;
    target.textView_orderState = null;
    target.textView_shopName = null;
    target.textView_groupbuyName = null;
    target.textView_groupbuyPrice = null;
    target.textView_endline = null;
    target.textView_orderStateStr = null;
    target.imageView_groupbuyImage = null;
    target.linearLayou_orderState = null;
    target.linearLayou_qrcodeList = null;
    target.linearLayou_groupbuyInfo = null;
    target.relativeLayout_qrcodes = null;
    target.recyclerView_qrcodes = null;
    target.button_pay = null;
  }
}
