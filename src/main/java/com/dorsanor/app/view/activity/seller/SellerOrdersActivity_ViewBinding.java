/*
 * Fills SellerOrdersActivity's view fields with views looked up by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it must run after the activity's layout has been set. Every lookup is required:
 * a missing id or a view of the wrong class throws during construction, and the field name is put
 * in the message.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerOrdersActivity_ViewBinding implements Unbinder {
  private SellerOrdersActivity target;

  public SellerOrdersActivity_ViewBinding(SellerOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrdersActivity_ViewBinding(SellerOrdersActivity target, View source) {
    this.target = target;

    target.drawerLayout_main = Utils.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawerLayout_main'", DrawerLayout.class);
    target.relativeLayout_deal = Utils.findRequiredViewAsType(source, R.id.relativeLayout_deal, "field 'relativeLayout_deal'", RelativeLayout.class);
    target.springView_orders = Utils.findRequiredViewAsType(source, R.id.springView_orders, "field 'springView_orders'", SpringView.class);
    target.recyclerView_orders = Utils.findRequiredViewAsType(source, R.id.recyclerView_orders, "field 'recyclerView_orders'", RecyclerView.class);
    target.radioGroup_flowSetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_flowSetting, "field 'radioGroup_flowSetting'", RadioGroup.class);
    target.editText_startTime = Utils.findRequiredViewAsType(source, R.id.editText_startTime, "field 'editText_startTime'", EditText.class);
    target.editText_endTime = Utils.findRequiredViewAsType(source, R.id.editText_endTime, "field 'editText_endTime'", EditText.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.textView_deal = Utils.findRequiredViewAsType(source, R.id.textView_deal, "field 'textView_deal'", TextView.class);
    // filtView is bound as a plain View, so no class check is made for it.
    target.filtView = Utils.findRequiredView(source, R.id.filtView, "field 'filtView'");
  }

  @Override
  public void unbind() {
    SellerOrdersActivity target = this.target;
    // Unbinding works once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer points at the activity even while
    // its fields are being cleared.
    this.target = null;

    // Every bound field is reset, so the activity keeps no view references after unbind.
    target.drawerLayout_main = null;
    target.relativeLayout_deal = null;
    target.springView_orders = null;
    target.recyclerView_orders = null;
    target.radioGroup_flowSetting = null;
    target.editText_startTime = null;
    target.editText_endTime = null;
    target.button_confirm = null;
    target.textView_deal = null;
    target.filtView = null;
  }
}
