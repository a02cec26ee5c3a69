/*
 * Connects the fields of DajianEvaluateStateActivity to the views of its layout with ButterKnife,
 * and releases them again. The constructors look up each view by ID under a root view and assign
 * it, cast to its expected type, to the matching activity field. unbind clears those same fields.
 * The binding needs the layout to be in place before it is created, and unbind may run only once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DajianEvaluateStateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * released.
   */
  private DajianEvaluateStateActivity target;

  public DajianEvaluateStateActivity_ViewBinding(DajianEvaluateStateActivity target) {
    // Searches the whole window, since the decor view is the top of the activity's view tree, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every ID is looked up. Each lookup is required, so a missing ID
   * or a view of another type stops binding with an exception whose text uses the given field
   * string.
   */
  public DajianEvaluateStateActivity_ViewBinding(DajianEvaluateStateActivity target, View source) {
    this.target = target;

    target.button_goToEvaluate = Utils.findRequiredViewAsType(source, R.id.button_goToEvaluate, "field 'button_goToEvaluate'", Button.class);
    target.editText_dajianDestination = Utils.findRequiredViewAsType(source, R.id.editText_dajianDestination, "field 'editText_dajianDestination'", EditText.class);
    target.editText_dateTime = Utils.findRequiredViewAsType(source, R.id.editText_dateTime, "field 'editText_dateTime'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_dajianPrice = Utils.findRequiredViewAsType(source, R.id.editText_dajianPrice, "field 'editText_dajianPrice'", EditText.class);
    target.textView_pointerName = Utils.findRequiredViewAsType(source, R.id.textView_pointerName, "field 'textView_pointerName'", TextView.class);
    target.textView_dajianOrderNumber = Utils.findRequiredViewAsType(source, R.id.textView_dajianOrderNumber, "field 'textView_dajianOrderNumber'", TextView.class);
    target.textView_dajianPointTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPointTime, "field 'textView_dajianPointTime'", TextView.class);
    target.textView_dajianConfirmTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianConfirmTime, "field 'textView_dajianConfirmTime'", TextView.class);
    target.textView_dajianPayTime = Utils.findRequiredViewAsType(source, R.id.textView_dajianPayTime, "field 'textView_dajianPayTime'", TextView.class);
    target.textView_statueMsg = Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    // The avatar is cast to CircleImageView, so the layout must use that class at this ID or
    // binding fails.
    target.circleImageView_pionterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_pionterAvator, "field 'circleImageView_pionterAvator'", CircleImageView.class);
    target.linearLayout_evaluation = Utils.findRequiredViewAsType(source, R.id.linearLayout_evaluation, "field 'linearLayout_evaluation'", LinearLayout.class);
    target.ratingBar_score = Utils.findRequiredViewAsType(source, R.id.ratingBar_score, "field 'ratingBar_score'", RatingBar.class);
    target.textView_evaluation = Utils.findRequiredViewAsType(source, R.id.textView_evaluation, "field 'textView_evaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    DajianEvaluateStateActivity target = this.target;
    // The target is read into a local and checked before anything else, so a second call fails
    // loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so none are reached after
    // unbinding; the list covers the same fields the constructor bound.
    target.button_goToEvaluate = null;
    target.editText_dajianDestination = null;
    target.editText_dateTime = null;
    target.editText_selectAddress = null;
    target.editText_dajianPrice = null;
    target.textView_pointerName = null;
    target.textView_dajianOrderNumber = null;
    target.textView_dajianPointTime = null;
    target.textView_dajianConfirmTime = null;
    target.textView_dajianPayTime = null;
    target.textView_statueMsg = null;
    target.circleImageView_pionterAvator = null;
    target.linearLayout_evaluation = null;
    target.ratingBar_score = null;
    target.textView_evaluation = null;
  }
}
