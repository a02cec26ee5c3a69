/*
 * Binds the four @BindView fields of SellerFlowActivity by looking up their ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. mChart is not bound here, so the activity looks it up itself in initView.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerFlowActivity_ViewBinding implements Unbinder {
  private SellerFlowActivity target;

  public SellerFlowActivity_ViewBinding(SellerFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerFlowActivity_ViewBinding(SellerFlowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with the id exists under source or if it has
    // another type. The quoted field name appears in that error.
    target.relativLayout_newAddFlowCount = Utils.findRequiredViewAsType(source, R.id.relativLayout_newAddFlowCount, "field 'relativLayout_newAddFlowCount'", RelativeLayout.class);
    target.textView_newAddFlowCount = Utils.findRequiredViewAsType(source, R.id.textView_newAddFlowCount, "field 'textView_newAddFlowCount'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SellerFlowActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_newAddFlowCount = null;
    target.textView_newAddFlowCount = null;
    target.imageView_calendar = null;
    target.radioGroup_datePeriod = null;
  }
}
