/*
 * Connects the layout's views to the activity's view fields and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. The two-argument form looks each view up under the given root by id and
 * fails if a view is absent or of a different type. unbind nulls the same fields, and a second
 * call throws IllegalStateException. The tab layout is not among these fields, so the activity
 * finds it itself.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dorsanor.app.R;

public class StaffAchievementActivity_ViewBinding implements Unbinder {
  private StaffAchievementActivity target;

  public StaffAchievementActivity_ViewBinding(StaffAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAchievementActivity_ViewBinding(StaffAchievementActivity target, View source) {
    this.target = target;

    target.textView_datePeriod = Utils.findRequiredViewAsType(source, R.id.textView_datePeriod, "field 'textView_datePeriod'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
    target.lineChart_staffAchivement = Utils.findRequiredViewAsType(source, R.id.lineChart_staffAchivement, "field 'lineChart_staffAchivement'", LineChart.class);
    target.textView_orderCount = Utils.findRequiredViewAsType(source, R.id.textView_orderCount, "field 'textView_orderCount'", TextView.class);
    target.textView_orderAmount = Utils.findRequiredViewAsType(source, R.id.textView_orderAmount, "field 'textView_orderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffAchievementActivity target = this.target;
    // Guards against double unbinding; target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_datePeriod = null;
    target.imageView_calendar = null;
    target.radioGroup_datePeriod = null;
    target.lineChart_staffAchivement = null;
    target.textView_orderCount = null;
    target.textView_orderAmount = null;
  }
}
