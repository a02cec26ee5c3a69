/*
 * Binds the rule editor's rule list, add button and two date fields onto the activity's fields,
 * then nulls them on unbind. The activity uses these fields in initView, so binding has to happen
 * first; a second unbind throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditPrescriptionLeaguercardRuleActivity_ViewBinding implements Unbinder {
  private EditPrescriptionLeaguercardRuleActivity target;

  @UiThread
  public EditPrescriptionLeaguercardRuleActivity_ViewBinding(
      EditPrescriptionLeaguercardRuleActivity target) {
    // Uses the decor view as the search root, which covers everything in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPrescriptionLeaguercardRuleActivity_ViewBinding(
      EditPrescriptionLeaguercardRuleActivity target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is absent from source or the view has
    // another type.
    target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
    target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPrescriptionLeaguercardRuleActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not touch them.
    target.recyclerView_leaguercardRules = null;
    target.linearLayout_addBenefitActivity = null;
    target.editText_startDate = null;
    target.editText_endDate = null;
  }
}
