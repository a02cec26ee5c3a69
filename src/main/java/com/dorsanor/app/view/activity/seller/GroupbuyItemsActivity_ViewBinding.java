/*
 * Connects GroupbuyItemsActivity's annotated fields to their views. The constructor looks up each
 * view by id under a source view and assigns it to the activity's field, and unbind sets all those
 * fields back to null.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class GroupbuyItemsActivity_ViewBinding implements Unbinder {
  private GroupbuyItemsActivity target;

  @UiThread
  public GroupbuyItemsActivity_ViewBinding(GroupbuyItemsActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyItemsActivity_ViewBinding(GroupbuyItemsActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.linearLayout_addBenefitActivity = Utils.findRequiredViewAsType(source, R.id.linearLayout_addBenefitActivity, "field 'linearLayout_addBenefitActivity'", LinearLayout.class);
    target.linearLayout_some = Utils.findRequiredViewAsType(source, R.id.linearLayout_some, "field 'linearLayout_some'", LinearLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.editText_groupbuyName = Utils.findRequiredViewAsType(source, R.id.editText_groupbuyName, "field 'editText_groupbuyName'", EditText.class);
    target.editText_itemNumber = Utils.findRequiredViewAsType(source, R.id.editText_itemNumber, "field 'editText_itemNumber'", EditText.class);
    target.radioGroup_groupType = Utils.findRequiredViewAsType(source, R.id.radioGroup_groupType, "field 'radioGroup_groupType'", RadioGroup.class);
    target.radioButton_all = Utils.findRequiredViewAsType(source, R.id.radioButton_all, "field 'radioButton_all'", RadioButton.class);
    target.radioButton_some = Utils.findRequiredViewAsType(source, R.id.radioButton_some, "field 'radioButton_some'", RadioButton.class);
    target.recyclerView_items = Utils.findRequiredViewAsType(source, R.id.recyclerView_items, "field 'recyclerView_items'", RecyclerView.class);
    target.recyclerView_pics = Utils.findRequiredViewAsType(source, R.id.recyclerView_pics, "field 'recyclerView_pics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyItemsActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_addBenefitActivity = null;
    target.linearLayout_some = null;
    target.button_save = null;
    target.editText_groupbuyName = null;
    target.editText_itemNumber = null;
    target.radioGroup_groupType = null;
    target.radioButton_all = null;
    target.radioButton_some = null;
    target.recyclerView_items = null;
    target.recyclerView_pics = null;
  }
}
