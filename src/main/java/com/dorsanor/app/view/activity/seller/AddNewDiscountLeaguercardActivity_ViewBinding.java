/*
 * Butter Knife binding for AddNewDiscountLeaguercardActivity: it resolves the discount and amount
 * inputs, the mode label, the OK button and the radio group from a view tree into the activity's
 * fields, and unbind sets them back to null. Each binding holds one target and allows a single
 * unbind.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddNewDiscountLeaguercardActivity_ViewBinding implements Unbinder {
  private AddNewDiscountLeaguercardActivity target;

  @UiThread
  public AddNewDiscountLeaguercardActivity_ViewBinding(
      AddNewDiscountLeaguercardActivity target) {
    // With no explicit root, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewDiscountLeaguercardActivity_ViewBinding(AddNewDiscountLeaguercardActivity target,
      View source) {
    this.target = target;

    // Each lookup must find a view with the id and the expected class, or binding fails with the
    // quoted field name in the message.
    target.editText_discount = Utils.findRequiredViewAsType(source, R.id.editText_discount, "field 'editText_discount'", EditText.class);
    target.editText_buyPrice = Utils.findRequiredViewAsType(source, R.id.editText_buyPrice, "field 'editText_buyPrice'", EditText.class);
    target.textView_getType = Utils.findRequiredViewAsType(source, R.id.textView_getType, "field 'textView_getType'", TextView.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.radioGroup_ways = Utils.findRequiredViewAsType(source, R.id.radioGroup_ways, "field 'radioGroup_ways'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AddNewDiscountLeaguercardActivity target = this.target;
    // Guards against a second unbind; target is cleared first so the binding no longer refers to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_discount = null;
    target.editText_buyPrice = null;
    target.textView_getType = null;
    target.button_ok = null;
    target.radioGroup_ways = null;
  }
}
