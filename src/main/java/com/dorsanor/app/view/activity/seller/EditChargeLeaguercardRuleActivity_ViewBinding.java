/*
 * Binds four views of EditChargeLeaguercardRuleActivity from its window: the rules RecyclerView,
 * the add-row LinearLayout, and the start and end date EditTexts. Unbind sets all four to null.
 * The activity's initView attaches listeners to them and fills them, so the binding must be
 * complete before initView runs.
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

public class EditChargeLeaguercardRuleActivity_ViewBinding implements Unbinder {
  private EditChargeLeaguercardRuleActivity target;

  @UiThread
  public EditChargeLeaguercardRuleActivity_ViewBinding(EditChargeLeaguercardRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditChargeLeaguercardRuleActivity_ViewBinding(EditChargeLeaguercardRuleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent or the view found has
    // another type; the ids must also match those in the activity's onClick switch.
    target.recyclerView_leaguercardRules = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguercardRules, "field 'recyclerView_leaguercardRules'", RecyclerView.class);
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.editText_startDate = Utils.findRequiredViewAsType(source, R.id.editText_startDate, "field 'editText_startDate'", EditText.class);
    target.editText_endDate = Utils.findRequiredViewAsType(source, R.id.editText_endDate, "field 'editText_endDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditChargeLeaguercardRuleActivity target = this.target;
    // Clearing target first makes a repeated unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguercardRules = null;
    target.linearLayout_addBenefitActivity = null;
    target.editText_startDate = null;
    // After this the activity's view fields are null, so a later setData or date-picker callback
    // would fail on them.
    target.editText_endDate = null;
  }
}
