/*
 * Finds the day-finance activity's RecyclerView, SpringView and RadioGroup by id and assigns them
 * to its fields, and unbind sets them back to null. The one-argument constructor searches the
 * window's decor view, so the content layout must already be in place. A missing id or a view of
 * another type throws, with the named field in the message.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class DayFinanceDetailActivity_ViewBinding implements Unbinder {
  private DayFinanceDetailActivity target;

  public DayFinanceDetailActivity_ViewBinding(DayFinanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayFinanceDetailActivity_ViewBinding(DayFinanceDetailActivity target, View source) {
    this.target = target;

    target.recyclerView_dayFinance = Utils.findRequiredViewAsType(source, R.id.recyclerView_dayFinance, "field 'recyclerView_dayFinance'", RecyclerView.class);
    target.springView_dayFinance = Utils.findRequiredViewAsType(source, R.id.springView_dayFinance, "field 'springView_dayFinance'", SpringView.class);
    target.radioGroup_dayFinance = Utils.findRequiredViewAsType(source, R.id.radioGroup_dayFinance, "field 'radioGroup_dayFinance'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DayFinanceDetailActivity target = this.target;
    // The first unbind clears target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_dayFinance = null;
    target.springView_dayFinance = null;
    target.radioGroup_dayFinance = null;
  }
}
