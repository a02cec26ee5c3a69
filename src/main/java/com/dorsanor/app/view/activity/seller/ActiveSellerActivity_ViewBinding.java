/*
 * Links an ActiveSellerActivity to its pager, radio group, two radio buttons and action button by
 * finding each by id under a root view and storing it in the activity's fields. unbind later
 * clears those five fields. The one-argument constructor takes the activity window's decor view as
 * the root.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ActiveSellerActivity_ViewBinding implements Unbinder {
  private ActiveSellerActivity target;

  @UiThread
  public ActiveSellerActivity_ViewBinding(ActiveSellerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveSellerActivity_ViewBinding(ActiveSellerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so the layout must hold all five views.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", ViewPager.class);
    target.radioGroup_sellerType = Utils.findRequiredViewAsType(source, R.id.radioGroup_sellerType, "field 'radioGroup_sellerType'", RadioGroup.class);
    target.radioButton_free = Utils.findRequiredViewAsType(source, R.id.radioButton_free, "field 'radioButton_free'", RadioButton.class);
    target.radioButton_vip = Utils.findRequiredViewAsType(source, R.id.radioButton_vip, "field 'radioButton_vip'", RadioButton.class);
    target.button_inputId = Utils.findRequiredViewAsType(source, R.id.button_inputId, "field 'button_inputId'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveSellerActivity target = this.target;
    // Clearing the target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.radioGroup_sellerType = null;
    target.radioButton_free = null;
    target.radioButton_vip = null;
    target.button_inputId = null;
  }
}
