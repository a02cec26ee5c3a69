/*
 * Connects a ChooseAddressWheel to its inflated layout: the constructor looks up the three wheels
 * by id and wires the confirm and cancel buttons to the matching methods, and unbind clears those
 * fields and click listeners. Lookups go through findRequiredView, so a missing id fails when
 * binding rather than later.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ChooseAddressWheel_ViewBinding implements Unbinder {
  private ChooseAddressWheel target;

  private View confirmButtonView;

  private View cancelButtonView;

  public ChooseAddressWheel_ViewBinding(final ChooseAddressWheel target, View source) {
    this.target = target;

    View view;
    target.provinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'provinceWheel'", MyWheelView.class);
    target.cityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'cityWheel'", MyWheelView.class);
    target.districtWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'districtWheel'", MyWheelView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    confirmButtonView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a quick double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAddressWheel target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceWheel = null;
    target.cityWheel = null;
    target.districtWheel = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
