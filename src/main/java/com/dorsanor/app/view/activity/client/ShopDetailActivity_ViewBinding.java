/*
 * Connects each view field of ShopDetailActivity to the view with the matching id in its layout,
 * and later disconnects them. The constructor finds every view, checks its type and writes it
 * straight into the activity's field, so those fields cannot be private. unbind sets each of the
 * same fields back to null. An instance binds once and unbinds once.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Searches the activity's whole window from its decor view, so the activity's content view must
   * already be set. Otherwise each required lookup below finds nothing and throws.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id, or if the view is not of the named
   * class. The quoted text names the field in that error message.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    target.textView_evaluationAmount = Utils.findRequiredViewAsType(source, R.id.textView_evaluationAmount, "field 'textView_evaluationAmount'", TextView.class);
    target.textView_evaluations = Utils.findRequiredViewAsType(source, R.id.textView_evaluations, "field 'textView_evaluations'", TextView.class);
    target.textView_groupbuyAmount = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyAmount, "field 'textView_groupbuyAmount'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_shopCatagery = Utils.findRequiredViewAsType(source, R.id.textView_shopCatagery, "field 'textView_shopCatagery'", TextView.class);
    target.textView_shopArea = Utils.findRequiredViewAsType(source, R.id.textView_shopArea, "field 'textView_shopArea'", TextView.class);
    target.textView_shopAddress = Utils.findRequiredViewAsType(source, R.id.textView_shopAddress, "field 'textView_shopAddress'", TextView.class);
    target.textView_distance = Utils.findRequiredViewAsType(source, R.id.textView_distance, "field 'textView_distance'", TextView.class);
    target.textView_businessHour = Utils.findRequiredViewAsType(source, R.id.textView_businessHour, "field 'textView_businessHour'", TextView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", ImageView.class);
    target.linearLayou_groupbyList = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbyList, "field 'linearLayou_groupbyList'", LinearLayout.class);
    target.linearLayou_evaluations = Utils.findRequiredViewAsType(source, R.id.linearLayou_evaluations, "field 'linearLayou_evaluations'", LinearLayout.class);
    target.linearLayou_nearbyShop = Utils.findRequiredViewAsType(source, R.id.linearLayou_nearbyShop, "field 'linearLayou_nearbyShop'", LinearLayout.class);
    target.recyclerView_evaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluations, "field 'recyclerView_evaluations'", RecyclerView.class);
    target.recyclerView_nearbyShops = Utils.findRequiredViewAsType(source, R.id.recyclerView_nearbyShops, "field 'recyclerView_nearbyShops'", RecyclerView.class);
    target.recyclerView_groupbuys = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuys, "field 'recyclerView_groupbuys'", RecyclerView.class);
    target.llYysj = Utils.findRequiredViewAsType(source, R.id.ll_yysj, "field 'llYysj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears it first, so a second unbind hits the null check and
    // throws instead of running again. After this the activity's view fields are null and must not
    // be used.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_evaluationAmount = null;
    target.textView_evaluations = null;
    target.textView_groupbuyAmount = null;
    target.textView_shopName = null;
    target.textView_shopCatagery = null;
    target.textView_shopArea = null;
    target.textView_shopAddress = null;
    target.textView_distance = null;
    target.textView_businessHour = null;
    target.imageView_shopImage = null;
    target.linearLayou_groupbyList = null;
    target.linearLayou_evaluations = null;
    target.linearLayou_nearbyShop = null;
    target.recyclerView_evaluations = null;
    target.recyclerView_nearbyShops = null;
    target.recyclerView_groupbuys = null;
    target.llYysj = null;
  }
}
