/*
 * Binds StaffDayFinanceDetailActivity's RecyclerView, SpringView and RadioGroup to views found
 * under a root; unbind clears them. The one-argument constructor uses the activity's decor view,
 * so setContentView must come first. The activity's initView relies on all three fields being set.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffDayFinanceDetailActivity_ViewBinding implements Unbinder {
  private StaffDayFinanceDetailActivity target;

  @UiThread
  public StaffDayFinanceDetailActivity_ViewBinding(StaffDayFinanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDayFinanceDetailActivity_ViewBinding(StaffDayFinanceDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup fails with an error naming the field if the id is missing or the view has
    // another class.
    target.recyclerView_dayFinance = Utils.findRequiredViewAsType(source, R.id.recyclerView_dayFinance, "field 'recyclerView_dayFinance'", RecyclerView.class);
    target.springView_dayFinance = Utils.findRequiredViewAsType(source, R.id.springView_dayFinance, "field 'springView_dayFinance'", SpringView.class);
    target.radioGroup_dayFinance = Utils.findRequiredViewAsType(source, R.id.radioGroup_dayFinance, "field 'radioGroup_dayFinance'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDayFinanceDetailActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_dayFinance = null;
    target.springView_dayFinance = null;
    target.radioGroup_dayFinance = null;
  }
}
