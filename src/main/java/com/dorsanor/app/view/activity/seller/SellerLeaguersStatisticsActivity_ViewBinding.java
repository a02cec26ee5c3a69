/*
 * Binds the eleven statistics TextViews of SellerLeaguersStatisticsActivity by resource id and
 * releases them on unbind. The one-argument constructor searches the activity window's decor view,
 * so the layout must already be set. The two-argument form searches whatever root it is given.
 * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws, naming the field, if
 * an id is missing or the view is not a TextView. This means a layout that lacks any of the eleven
 * ids fails at binding rather than later in setData.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerLeaguersStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SellerLeaguersStatisticsActivity target;

  public SellerLeaguersStatisticsActivity_ViewBinding(SellerLeaguersStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerLeaguersStatisticsActivity_ViewBinding(SellerLeaguersStatisticsActivity target, View source) {
    this.target = target;

    // The card views are bound before the two summary counts. Each lookup stands alone, so the
    // order does not matter.
    target.textView_discountCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_discountCardNumber, "field 'textView_discountCardNumber'", TextView.class);
    target.textView_discountCardConsumption = Utils.findRequiredViewAsType(source, R.id.textView_discountCardConsumption, "field 'textView_discountCardConsumption'", TextView.class);
    target.textView_storevalueCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardNumber, "field 'textView_storevalueCardNumber'", TextView.class);
    target.textView_storevalueCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardChargeAmount, "field 'textView_storevalueCardChargeAmount'", TextView.class);
    target.textView_storevalueCardConsumption = Utils.findRequiredViewAsType(source, R.id.textView_storevalueCardConsumption, "field 'textView_storevalueCardConsumption'", TextView.class);
    target.textView_timelimiteCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_timelimiteCardNumber, "field 'textView_timelimiteCardNumber'", TextView.class);
    target.textView_timelimiteCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_timelimiteCardChargeAmount, "field 'textView_timelimiteCardChargeAmount'", TextView.class);
    target.textView_timeCardNumber = Utils.findRequiredViewAsType(source, R.id.textView_timeCardNumber, "field 'textView_timeCardNumber'", TextView.class);
    target.textView_timeCardChargeAmount = Utils.findRequiredViewAsType(source, R.id.textView_timeCardChargeAmount, "field 'textView_timeCardChargeAmount'", TextView.class);
    target.textView_todayIncrese = Utils.findRequiredViewAsType(source, R.id.textView_todayIncrese, "field 'textView_todayIncrese'", TextView.class);
    target.textView_vipAmount = Utils.findRequiredViewAsType(source, R.id.textView_vipAmount, "field 'textView_vipAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerLeaguersStatisticsActivity target = this.target;
    // Calling unbind a second time throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the activity holds no view after
    // unbind.
    target.textView_discountCardNumber = null;
    target.textView_discountCardConsumption = null;
    target.textView_storevalueCardNumber = null;
    target.textView_storevalueCardChargeAmount = null;
    target.textView_storevalueCardConsumption = null;
    target.textView_timelimiteCardNumber = null;
    target.textView_timelimiteCardChargeAmount = null;
    target.textView_timeCardNumber = null;
    target.textView_timeCardChargeAmount = null;
    target.textView_todayIncrese = null;
    target.textView_vipAmount = null;
  }
}
