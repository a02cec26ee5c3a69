/*
 * Connects the activity's four view fields to views found by id and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup fails with an error naming the field if the id is missing or the view
 * has another type.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditTimeLeaguercardRuleActivity_ViewBinding implements Unbinder {
  private EditTimeLeaguercardRuleActivity target;

  @UiThread
  public EditTimeLeaguercardRuleActivity_ViewBinding(EditTimeLeaguercardRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTimeLeaguercardRuleActivity_ViewBinding(EditTimeLeaguercardRuleActivity target,
      View source) {
    this.target = target;

    target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
    target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTimeLeaguercardRuleActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gives NullPointerException.
    target.recyclerView_leaguercardRules = null;
    target.linearLayout_addBenefitActivity = null;
    target.editText_startDate = null;
    target.editText_endDate = null;
  }
}
