/*
 * Connects the sixteen view fields of DajianServiceStateActivity to their views in the layout and
 * clears them again. The one-argument constructor starts its lookups at the activity window's
 * decor view, and the two-argument constructor starts them at any given root view. Each field is
 * filled by an id lookup with a type check. unbind sets those same fields back to null and can
 * succeed only once per binding object.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DajianServiceStateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterward marks this binding as cleared.
   */
  private DajianServiceStateActivity target;

  @UiThread
  public DajianServiceStateActivity_ViewBinding(DajianServiceStateActivity target) {
    // The lookups start at the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DajianServiceStateActivity_ViewBinding(DajianServiceStateActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If the id is
    // missing or the view has a different type, Utils.findRequiredViewAsType throws, and its
    // message names the quoted field.
    target.textView_confirmCompleteService = Utils.findRequiredViewAsType(source, R.id.textView_confirmCompleteService, "field 'textView_confirmCompleteService'", TextView.class);
    target.textView_refund = Utils.findRequiredViewAsType(source, R.id.textView_refund, "field 'textView_refund'", TextView.class);
    target.linearLayout_chat = Utils.findRequiredViewAsType(source, R.id.linearLayout_chat, "field 'linearLayout_chat'", LinearLayout.class);
    target.cardView_qrcode = Utils.findRequiredViewAsType(source, R.id.cardView_qrcode, "field 'cardView_qrcode'", CardView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.textView_dajianState = Utils.findRequiredViewAsType(source, R.id.textView_dajianState, "field 'textView_dajianState'", TextView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.textView_dajianConfirmTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianConfirmTime, "field 'textView_dajianConfirmTime'", TextView.class);
    target.textView_dajianPayTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPayTime, "field 'textView_dajianPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DajianServiceStateActivity target = this.target;
    // A second unbind call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity
    // whatever happens next.
    this.target = null;

    // Nulling the fields releases the views; any code that reads these fields afterward gets null.
    target.textView_confirmCompleteService = null;
    target.textView_refund = null;
    target.linearLayout_chat = null;
    target.cardView_qrcode = null;
    target.imageView_qrcode = null;
    target.textView_dajianState = null;
    target.editText_dajianDestination = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.circleImageView_pionterAvator = null;
    target.textView_pointerName = null;
    target.editText_dajianPrice = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.textView_dajianConfirmTime = null;
    target.textView_dajianPayTime = null;
  }
}
