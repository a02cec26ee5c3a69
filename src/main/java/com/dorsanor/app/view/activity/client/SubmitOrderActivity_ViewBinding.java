/*
 * Connects the submit-order screen's fields to the views in its layout and later releases them.
 * The constructor looks up each view by id in the given root and stores it on the activity. unbind
 * sets those same fields back to null, so the activity must not touch these views afterwards. Each
 * binding object can be unbound only once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and is null once unbind has run, which is how a second unbind
   * is detected.
   */
  private SubmitOrderActivity target;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils.findRequiredViewAsType throws if the id is
    // absent under source or the view is not of the given class, and the quoted field name appears
    // in that error.
    target.button_submitOrder = Utils.findRequiredViewAsType(source, R.id.button_submitOrder, "field 'button_submitOrder'", Button.class);
    target.linearLayou_redPocket = Utils.findRequiredViewAsType(source, R.id.linearLayou_redPocket, "field 'linearLayou_redPocket'", LinearLayout.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_groupbuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyUnitPrice, "field 'textView_groupbuyUnitPrice'", TextView.class);
    target.textView_count = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textView_count'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_productPrice = Utils.findRequiredViewAsType(source, R.id.textView_productPrice, "field 'textView_productPrice'", TextView.class);
    target.textView_redPocket = Utils.findRequiredViewAsType(source, R.id.textView_redPocket, "field 'textView_redPocket'", TextView.class);
    target.textView_telNum = Utils.findRequiredViewAsType(source, R.id.textView_telNum, "field 'textView_telNum'", TextView.class);
    target.imageView_reduce = Utils.findRequiredViewAsType(source, R.id.imageView_reduce, "field 'imageView_reduce'", ImageView.class);
    target.imageView_add = Utils.findRequiredViewAsType(source, R.id.imageView_add, "field 'imageView_add'", ImageView.class);
    target.checkbox_useRedpocket = Utils.findRequiredViewAsType(source, R.id.checkbox_useRedpocket, "field 'checkbox_useRedpocket'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views it was bound to.
    target.button_submitOrder = null;
    target.linearLayou_redPocket = null;
    target.textView_groupbuyName = null;
    target.textView_groupbuyUnitPrice = null;
    target.textView_count = null;
    target.textView_totalPrice = null;
    target.textView_productPrice = null;
    target.textView_redPocket = null;
    target.textView_telNum = null;
    target.imageView_reduce = null;
    target.imageView_add = null;
    target.checkbox_useRedpocket = null;
  }
}
