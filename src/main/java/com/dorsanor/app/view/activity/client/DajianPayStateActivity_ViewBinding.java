/*
 * Binds the activity's eighteen @BindView fields to views found by id, and clears them again. The
 * one-argument constructor searches from the window's decor view, so it must run after the content
 * layout is set. Each lookup throws IllegalStateException naming the quoted field when the id is
 * missing or the view has another type. unbind sets every field and the stored target to null, so
 * a second call throws instead of clearing twice. Field names, types and ids here must stay in
 * step with the activity's declarations.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DajianPayStateActivity_ViewBinding implements Unbinder {
  private DajianPayStateActivity target;

  public DajianPayStateActivity_ViewBinding(DajianPayStateActivity target) {
    // getWindow().getDecorView() reaches every view in the inflated content layout, so lookups by
    // id succeed once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DajianPayStateActivity_ViewBinding(DajianPayStateActivity target, View source) {
    this.target = target;

    // The quoted strings appear only in the exception message, where they name the field whose
    // view was not found or had the wrong type.
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.textView_dajianConfirmTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianConfirmTime, "field 'textView_dajianConfirmTime'", TextView.class);
    target.textView_cancleDajian = Utils.findRequiredViewAsType(source, R.id.textView_cancleDajian, "field 'textView_cancleDajian'", TextView.class);
    target.textView_pay = Utils.findRequiredViewAsType(source, R.id.textView_pay, "field 'textView_pay'", TextView.class);
    target.textView_chat = Utils.findRequiredViewAsType(source, R.id.textView_chat, "field 'textView_chat'", TextView.class);
    target.textView_statueMsg = Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    target.textView_orderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textView_orderState'", TextView.class);
    target.linearLayout_timer = Utils.findRequiredViewAsType(source, R.id.linearLayout_timer, "field 'linearLayout_timer'", LinearLayout.class);
    target.linearLayout_stateMsg = Utils.findRequiredViewAsType(source, R.id.linearLayout_stateMsg, "field 'linearLayout_stateMsg'", LinearLayout.class);
    target.linearLayout_dajianAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_dajianAddress, "field 'linearLayout_dajianAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DajianPayStateActivity target = this.target;
    // The stored target acts as the marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets a repeated call fail here rather than run the field resets
    // again.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any use of them after this
    // point finds null.
    target.circleImageView_pionterAvator = null;
    target.countdownView = null;
    target.editText_dajianDestination = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.editText_dajianPrice = null;
    target.textView_pointerName = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.textView_dajianConfirmTime = null;
    target.textView_cancleDajian = null;
    target.textView_pay = null;
    target.textView_chat = null;
    target.textView_statueMsg = null;
    target.textView_orderState = null;
    target.linearLayout_timer = null;
    target.linearLayout_stateMsg = null;
    target.linearLayout_dajianAddress = null;
  }
}
