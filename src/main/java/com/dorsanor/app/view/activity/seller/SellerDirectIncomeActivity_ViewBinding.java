/*
 * Looks up the views of the direct income screen inside a root view, stores each one in the
 * activity's package-visible fields, and clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the root, so it only works once the activity's
 * content view is in place. Each findRequiredViewAsType call fails at once when an id is missing
 * or its view has another type, and names the field in the error.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerDirectIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private SellerDirectIncomeActivity target;

  @UiThread
  public SellerDirectIncomeActivity_ViewBinding(SellerDirectIncomeActivity target) {
    // The decor view holds the whole window, so every id below is searched across the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerDirectIncomeActivity_ViewBinding(SellerDirectIncomeActivity target, View source) {
    this.target = target;

    target.linearLayout_directTradeIncome = Utils.findRequiredViewAsType(source, R.id.linearLayout_directTradeIncome, "field 'linearLayout_directTradeIncome'", LinearLayout.class);
    target.linearLayout_pointTradeIncome = Utils.findRequiredViewAsType(source, R.id.linearLayout_pointTradeIncome, "field 'linearLayout_pointTradeIncome'", LinearLayout.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
    target.textView_directTotalIncome = Utils.findRequiredViewAsType(source, R.id.textView_directTotalIncome, "field 'textView_directTotalIncome'", TextView.class);
    target.textView_directIncomes = Utils.findRequiredViewAsType(source, R.id.textView_directIncomes, "field 'textView_directIncomes'", TextView.class);
    target.textView_pointIncomes = Utils.findRequiredViewAsType(source, R.id.textView_pointIncomes, "field 'textView_pointIncomes'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerDirectIncomeActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this object no longer holds the activity, and any repeat
    // call hits the check above.
    this.target = null;

    target.linearLayout_directTradeIncome = null;
    target.linearLayout_pointTradeIncome = null;
    target.imageView_calendar = null;
    target.radioGroup_datePeriod = null;
    target.textView_directTotalIncome = null;
    target.textView_directIncomes = null;
    target.textView_pointIncomes = null;
  }
}
