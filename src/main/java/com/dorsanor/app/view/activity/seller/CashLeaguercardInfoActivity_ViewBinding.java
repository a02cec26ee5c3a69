/*
 * Butterknife binding that finds the card-info screen's ten required views by id and assigns them
 * to the activity's fields, then sets each back to null on unbind. The activity reads these fields
 * in initView and the lookup callback, so binding has to happen before those run.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class CashLeaguercardInfoActivity_ViewBinding implements Unbinder {
  private CashLeaguercardInfoActivity target;

  public CashLeaguercardInfoActivity_ViewBinding(CashLeaguercardInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set. A
    // missing view, or one of the wrong class, makes findRequiredViewAsType throw with the field
    // name in its message.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller choose the root view to search instead of the decor view.
   */
  public CashLeaguercardInfoActivity_ViewBinding(CashLeaguercardInfoActivity target, View source) {
    this.target = target;

    target.textView_cardType = Utils.findRequiredViewAsType(source, R.id.textView_cardType, "field 'textView_cardType'", TextView.class);
    target.textView_cardOwner = Utils.findRequiredViewAsType(source, R.id.textView_cardOwner, "field 'textView_cardOwner'", TextView.class);
    target.textView_discount = Utils.findRequiredViewAsType(source, R.id.textView_discount, "field 'textView_discount'", TextView.class);
    target.textView_tel = Utils.findRequiredViewAsType(source, R.id.textView_tel, "field 'textView_tel'", TextView.class);
    target.textView_cardNumber = Utils.findRequiredViewAsType(source, R.id.textView_cardNumber, "field 'textView_cardNumber'", TextView.class);
    target.textView_tail = Utils.findRequiredViewAsType(source, R.id.textView_tail, "field 'textView_tail'", TextView.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.imageView_cardType = Utils.findRequiredViewAsType(source, R.id.imageView_cardType, "field 'imageView_cardType'", ImageView.class);
    // The two buttons are typed as Button here, so the layout views with these ids must be Buttons
    // or subclasses.
    target.button_cancle = Utils.findRequiredViewAsType(source, R.id.button_cancle, "field 'button_cancle'", Button.class);
    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", Button.class);
  }

  @Override
  public void unbind() {
    CashLeaguercardInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_cardType = null;
    target.textView_cardOwner = null;
    target.textView_discount = null;
    target.textView_tel = null;
    target.textView_cardNumber = null;
    target.textView_tail = null;
    target.textView_tag = null;
    target.imageView_cardType = null;
    target.button_cancle = null;
    target.button_complete = null;
  }
}
