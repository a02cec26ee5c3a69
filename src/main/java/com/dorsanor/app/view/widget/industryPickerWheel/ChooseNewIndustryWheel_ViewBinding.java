/*
 * Connects ChooseNewIndustryWheel to its layout. The constructor assigns the industry_wheel view
 * to the field of the same name and routes confirm_button and cancel_button clicks to confirm()
 * and cancel(). unbind clears the field and both listeners.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

public class ChooseNewIndustryWheel_ViewBinding implements Unbinder {
  private ChooseNewIndustryWheel target;

  /**
   * Held so that unbind can remove the confirm button's click listener.
   */
  private View view2131296506;

  private View view2131296394;

  public ChooseNewIndustryWheel_ViewBinding(final ChooseNewIndustryWheel target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks industry_wheel or if that view is not a MyWheelView.
    target.industry_wheel = Utils.findRequiredViewAsType(source, R.id.industry_wheel, "field 'industry_wheel'", MyWheelView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view2131296506 = view;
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
    ChooseNewIndustryWheel target = this.target;
    // Calling unbind twice fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_wheel = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
