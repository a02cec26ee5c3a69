/*
 * Binds four views of SellerStaffAchievementActivity by looking up each id under a root view and
 * casting it to the field's type, then sets them back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as that root, so it can only find the views
 * once the activity's layout is in place. The stored target guards unbind, so it can succeed only
 * once per binding.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerStaffAchievementActivity_ViewBinding implements Unbinder {
  private SellerStaffAchievementActivity target;

  @UiThread
  public SellerStaffAchievementActivity_ViewBinding(SellerStaffAchievementActivity target) {
    // The decor view is the top of the window's hierarchy, so every view in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerStaffAchievementActivity_ViewBinding(SellerStaffAchievementActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.textView_datePeriod = Utils.findRequiredViewAsType(source, R.id.textView_datePeriod, "field 'textView_datePeriod'", TextView.class);
    target.recyclerView_staffAchievement = Utils.findRequiredViewAsType(source, R.id.recyclerView_staffAchievement, "field 'recyclerView_staffAchievement'", RecyclerView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerStaffAchievementActivity target = this.target;
    // A second unbind finds target already null and throws, so owners must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_datePeriod = null;
    target.recyclerView_staffAchievement = null;
    target.imageView_calendar = null;
    target.radioGroup_datePeriod = null;
  }
}
