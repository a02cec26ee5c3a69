/*
 * Connects the activity's twelve annotated view fields to views found by id in a source view,
 * which is the window's decor view when only the activity is given. Each lookup states the field
 * name and the type it expects, so a view that is missing or of the wrong type causes a failure
 * during binding. unbind sets all twelve fields back to null and clears the target, so a second
 * call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class GroupbuyDetailActivity_ViewBinding implements Unbinder {
  private GroupbuyDetailActivity target;

  public GroupbuyDetailActivity_ViewBinding(GroupbuyDetailActivity target) {
    // The decor view holds the whole content of the window, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public GroupbuyDetailActivity_ViewBinding(GroupbuyDetailActivity target, View source) {
    this.target = target;

    target.linearLayou_groupbuyItems = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbuyItems, "field 'linearLayou_groupbuyItems'", LinearLayout.class);
    target.linearLayout_saleEndDate = Utils.findRequiredViewAsType(source, R.id.linearLayout_saleEndDate, "field 'linearLayout_saleEndDate'", LinearLayout.class);
    target.linearLayout_tips = Utils.findRequiredViewAsType(source, R.id.linearLayout_tips, "field 'linearLayout_tips'", LinearLayout.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_platformFee = Utils.findRequiredViewAsType(source, R.id.textView_platformFee, "field 'textView_platformFee'", TextView.class);
    target.textView_platformFeeRate = Utils.findRequiredViewAsType(source, R.id.textView_platformFeeRate, "field 'textView_platformFeeRate'", TextView.class);
    target.textView_saleEndDate = Utils.findRequiredViewAsType(source, R.id.textView_saleEndDate, "field 'textView_saleEndDate'", TextView.class);
    target.textView_tips = Utils.findRequiredViewAsType(source, R.id.textView_tips, "field 'textView_tips'", TextView.class);
    target.editText_note = Utils.findRequiredViewAsType(source, R.id.editText_note, "field 'editText_note'", EditText.class);
    target.editText_orignalPrice = Utils.findRequiredViewAsType(source, R.id.editText_orignalPrice, "field 'editText_orignalPrice'", EditText.class);
    target.editText_salePrice = Utils.findRequiredViewAsType(source, R.id.editText_salePrice, "field 'editText_salePrice'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupbuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which is what lets a repeated unbind be caught by the check
    // above.
    this.target = null;

    target.linearLayou_groupbuyItems = null;
    target.linearLayout_saleEndDate = null;
    target.linearLayout_tips = null;
    target.button_submit = null;
    target.textView_groupbuyName = null;
    target.textView_platformFee = null;
    target.textView_platformFeeRate = null;
    target.textView_saleEndDate = null;
    target.textView_tips = null;
    target.editText_note = null;
    target.editText_orignalPrice = null;
    target.editText_salePrice = null;
  }
}
