/*
 * Binds EvaluateDajianActivity's six view fields, including the checkbox, the two rating bars, the
 * tag list and the text views, to layout views by resource id, and clears them again in unbind.
 * The binding holds its activity in target until unbind, and a second unbind throws because target
 * is already null.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EvaluateDajianActivity_ViewBinding implements Unbinder {
  private EvaluateDajianActivity target;

  @UiThread
  public EvaluateDajianActivity_ViewBinding(EvaluateDajianActivity target) {
    // When no root view is passed, lookups run under the window's decor view, so the layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDajianActivity_ViewBinding(EvaluateDajianActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated class, and the
    // quoted field name appears in that error.
    target.checkbox_niming = Utils.findRequiredViewAsType(source, R.id.checkbox_niming, "field 'checkbox_niming'", CheckBox.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.editText_evaluateContent = Utils.findRequiredViewAsType(source, R.id.editText_evaluateContent, "field 'editText_evaluateContent'", EditText.class);
    target.recyclerView_evaluateTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluateTags, "field 'recyclerView_evaluateTags'", RecyclerView.class);
    target.ratingBar_serviceAltitude = Utils.findRequiredViewAsType(source, R.id.ratingBar_serviceAltitude, "field 'ratingBar_serviceAltitude'", RatingBar.class);
    target.ratingBar_skills = Utils.findRequiredViewAsType(source, R.id.ratingBar_skills, "field 'ratingBar_skills'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDajianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the null check above guards against clearing the fields
    // twice.
    this.target = null;

    target.checkbox_niming = null;
    target.textView_letterCount = null;
    target.editText_evaluateContent = null;
    target.recyclerView_evaluateTags = null;
    target.ratingBar_serviceAltitude = null;
    target.ratingBar_skills = null;
  }
}
