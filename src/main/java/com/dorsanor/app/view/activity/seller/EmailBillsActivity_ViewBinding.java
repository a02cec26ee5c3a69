/*
 * Connects the activity's six view fields to views found by id and clears them again. The
 * one-argument constructor searches the window's decor view, and the other searches any given
 * root. A missing id or a view of the wrong type fails with an error naming the field.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EmailBillsActivity_ViewBinding implements Unbinder {
  private EmailBillsActivity target;

  @UiThread
  public EmailBillsActivity_ViewBinding(EmailBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailBillsActivity_ViewBinding(EmailBillsActivity target, View source) {
    this.target = target;

    target.editText_emailAddress = Utils.findRequiredViewAsType(source, R.id.editText_emailAddress, "field 'editText_emailAddress'", EditText.class);
    target.editText_emailTitle = Utils.findRequiredViewAsType(source, R.id.editText_emailTitle, "field 'editText_emailTitle'", EditText.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    // textView_date and textView_billType are bound as TextView, so the layout views must be
    // TextView or a subtype.
    target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
    target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
    target.button_sendEmail = Utils.findRequiredViewAsType(source, R.id.button_sendEmail, "field 'button_sendEmail'", Button.class);
  }

  @Override
  public void unbind() {
    EmailBillsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gives NullPointerException.
    target.editText_emailAddress = null;
    target.editText_emailTitle = null;
    target.editText_shopName = null;
    target.textView_date = null;
    target.textView_billType = null;
    target.button_sendEmail = null;
  }
}
