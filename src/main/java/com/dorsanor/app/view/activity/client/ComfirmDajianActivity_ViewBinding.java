/*
 * Connects ComfirmDajianActivity's annotated view fields to the views of its layout and later lets
 * them go. The one-argument constructor uses the window's decor view as the search root; the
 * two-argument one looks up each id under the given source view and assigns it to the matching
 * field. unbind reverses this by clearing every field that was set.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComfirmDajianActivity_ViewBinding implements Unbinder {
  private ComfirmDajianActivity target;

  public ComfirmDajianActivity_ViewBinding(ComfirmDajianActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ComfirmDajianActivity_ViewBinding(ComfirmDajianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the stated class; the
    // quoted field name is used in that error message.
    target.textView_cancleDajian = Utils.findRequiredViewAsType(source, R.id.textView_cancleDajian, "field 'textView_cancleDajian'", TextView.class);
    target.textView_agreeDajian = Utils.findRequiredViewAsType(source, R.id.textView_agreeDajian, "field 'textView_agreeDajian'", TextView.class);
    target.textView_dajianDestination = Utils.findRequiredViewAsType(source, R.id.textView_dajianDestination, "field 'textView_dajianDestination'", TextView.class);
    target.textView_statueMsg = Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    target.textView_orderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textView_orderState'", TextView.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.linearLayout_contactHim = Utils.findRequiredViewAsType(source, R.id.linearLayout_contactHim, "field 'linearLayout_contactHim'", LinearLayout.class);
    target.linearLayout_dajianAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComfirmDajianActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none are reached through
    // these fields after unbinding.
    target.textView_cancleDajian = null;
    target.textView_agreeDajian = null;
    target.textView_dajianDestination = null;
    target.textView_statueMsg = null;
    target.textView_orderState = null;
    target.textView_pointerName = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.editText_dajianPrice = null;
    target.circleImageView_pionterAvator = null;
    target.linearLayout_contactHim = null;
    target.linearLayout_dajianAddress = null;
  }
}
