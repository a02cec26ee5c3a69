/*
 * Connects ChooseIndustryWheel to its inflated layout. The constructor assigns the province_wheel,
 * city_wheel and district_wheel views to the scope, industry and category wheel fields, and makes
 * the confirm and cancel buttons call confirm() and cancel(). unbind reverses this and may run
 * only once.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

public class ChooseIndustryWheel_ViewBinding implements Unbinder {
  private ChooseIndustryWheel target;

  /**
   * Kept so that unbind can detach the confirm button's click listener.
   */
  private View view2131296506;

  private View view2131296394;

  public ChooseIndustryWheel_ViewBinding(final ChooseIndustryWheel target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // its message.
    target.businessScopeWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'businessScopeWheel'", MyWheelView.class);
    target.industryWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'industryWheel'", MyWheelView.class);
    target.catageryWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'catageryWheel'", MyWheelView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view2131296506 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIndustryWheel target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessScopeWheel = null;
    target.industryWheel = null;
    target.catageryWheel = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
