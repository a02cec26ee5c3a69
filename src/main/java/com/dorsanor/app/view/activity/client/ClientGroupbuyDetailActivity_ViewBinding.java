/*
 * Butter Knife binding for ClientGroupbuyDetailActivity: the constructor looks up the view for
 * each @BindView field by its id and assigns it to the activity, and unbind sets them all back to
 * null. Utils.findRequiredViewAsType throws when an id is missing from the searched tree or the
 * view has the wrong class, and the quoted field name in each call is what appears in that error.
 * The activity's initView and callbacks dereference these fields, so binding must finish before
 * they run, and none of them may run after unbind.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.youth.banner.Banner;

public class ClientGroupbuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is cleared by unbind, and that null is how a second unbind is detected.
   */
  private ClientGroupbuyDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found; the layout must already be set when this runs.
   */
  public ClientGroupbuyDetailActivity_ViewBinding(ClientGroupbuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; all the fields below are looked up in this one tree.
   */
  public ClientGroupbuyDetailActivity_ViewBinding(ClientGroupbuyDetailActivity target,
      View source) {
    this.target = target;

    target.textView_validityDate = Utils.findRequiredViewAsType(source, R.id.textView_validityDate, "field 'textView_validityDate'", TextView.class);
    target.textView_refundStr = Utils.findRequiredViewAsType(source, R.id.textView_refundStr, "field 'textView_refundStr'", TextView.class);
    target.textView_wifiStr = Utils.findRequiredViewAsType(source, R.id.textView_wifiStr, "field 'textView_wifiStr'", TextView.class);
    target.textView_pointStr = Utils.findRequiredViewAsType(source, R.id.textView_pointStr, "field 'textView_pointStr'", TextView.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
    target.textView_price = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textView_price'", TextView.class);
    target.textView_orginalPrice = Utils.findRequiredViewAsType(source, R.id.textView_orginalPrice, "field 'textView_orginalPrice'", TextView.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_groupbuyName2 = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName2, "field 'textView_groupbuyName2'", TextView.class);
    target.textView_saleAmount = Utils.findRequiredViewAsType(source, R.id.textView_saleAmount, "field 'textView_saleAmount'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_distance = Utils.findRequiredViewAsType(source, R.id.textView_distance, "field 'textView_distance'", TextView.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_contain = Utils.findRequiredViewAsType(source, R.id.textView_contain, "field 'textView_contain'", TextView.class);
    target.textView_groupbuyAmount = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyAmount, "field 'textView_groupbuyAmount'", TextView.class);
    target.textView_evaluationAmount = Utils.findRequiredViewAsType(source, R.id.textView_evaluationAmount, "field 'textView_evaluationAmount'", TextView.class);
    target.textView_evaluations = Utils.findRequiredViewAsType(source, R.id.textView_evaluations, "field 'textView_evaluations'", TextView.class);
    target.linearLayou_note = Utils.findRequiredViewAsType(source, R.id.linearLayou_note, "field 'linearLayou_note'", LinearLayout.class);
    target.linearLayou_evaluations = Utils.findRequiredViewAsType(source, R.id.linearLayou_evaluations, "field 'linearLayou_evaluations'", LinearLayout.class);
    target.linearLayou_groupbyList = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbyList, "field 'linearLayou_groupbyList'", LinearLayout.class);
    target.button_buyNow = Utils.findRequiredViewAsType(source, R.id.button_buyNow, "field 'button_buyNow'", Button.class);
    // Banner is a library view class, so the layout must declare that exact type under R.id.banner
    // or the lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ratingBar_score = Utils.findRequiredViewAsType(source, R.id.ratingBar_score, "field 'ratingBar_score'", RatingBar.class);
    // The three RecyclerViews receive their adapters and layout managers in initView, which is why
    // they must be bound by then.
    target.recyclerView_groupbuyItems = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuyItems, "field 'recyclerView_groupbuyItems'", RecyclerView.class);
    target.recyclerView_evaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluations, "field 'recyclerView_evaluations'", RecyclerView.class);
    target.recyclerView_groupbuys = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuys, "field 'recyclerView_groupbuys'", RecyclerView.class);
  }

  /**
   * Releases every view reference so the activity no longer holds them after its views are gone.
   */
  @Override
  public void unbind() {
    ClientGroupbuyDetailActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    // After this every bound view field is null, so any activity code that runs later must not
    // touch them.
    target.textView_validityDate = null;
    target.textView_refundStr = null;
    target.textView_wifiStr = null;
    target.textView_pointStr = null;
    target.textView_note = null;
    target.textView_price = null;
    target.textView_orginalPrice = null;
    target.textView_groupbuyName = null;
    target.textView_groupbuyName2 = null;
    target.textView_saleAmount = null;
    target.textView_shopName = null;
    target.textView_distance = null;
    target.textView_address = null;
    target.textView_contain = null;
    target.textView_groupbuyAmount = null;
    target.textView_evaluationAmount = null;
    target.textView_evaluations = null;
    target.linearLayou_note = null;
    target.linearLayou_evaluations = null;
    target.linearLayou_groupbyList = null;
    target.button_buyNow = null;
    target.banner = null;
    target.ratingBar_score = null;
    target.recyclerView_groupbuyItems = null;
    target.recyclerView_evaluations = null;
    target.recyclerView_groupbuys = null;
  }
}
