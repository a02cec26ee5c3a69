/*
 * Looks up the report screen's ten views and assigns them to the activity's fields, then clears
 * them on unbind. The ten views are the two text fields, the letter counter, the submit button and
 * six image slots. The one-argument constructor searches from the window's decor view, so it only
 * succeeds after the activity's content view is set. Each lookup throws an exception naming its
 * field if the id is missing or the view has another type.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the inflated layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // The description string only appears in the exception message when this required view can't
    // be found or cast.
    target.editText_suggestion = Utils.findRequiredViewAsType(source, R.id.editText_suggestion, "field 'editText_suggestion'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
    target.button_submitSuggestion = Utils.findRequiredViewAsType(source, R.id.button_submitSuggestion, "field 'button_submitSuggestion'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
    target.imageView_uploadImage4 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage4, "field 'imageView_uploadImage4'", ImageView.class);
    target.imageView_uploadImage5 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage5, "field 'imageView_uploadImage5'", ImageView.class);
    target.imageView_uploadImage6 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage6, "field 'imageView_uploadImage6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target is nulled just after this check, so a second unbind fails here instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be released after unbinding. Any
    // later read of these fields gives null.
    target.editText_suggestion = null;
    target.textView_letterCount = null;
    target.editText_contactNumber = null;
    target.button_submitSuggestion = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
    target.imageView_uploadImage4 = null;
    target.imageView_uploadImage5 = null;
    target.imageView_uploadImage6 = null;
  }
}
