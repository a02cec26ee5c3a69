/*
 * Connects a ClientSubmitSuggestionActivity to ten views in its layout: two text inputs, a label,
 * the submit button and six image slots. The constructor finds each view by resource id under a
 * source view and stores it in the matching activity field. unbind nulls those fields and the
 * binding's own reference. The fields are valid only between these two calls, and unbind may be
 * called just once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientSubmitSuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ClientSubmitSuggestionActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set for the
   * required lookups to succeed.
   */
  public ClientSubmitSuggestionActivity_ViewBinding(ClientSubmitSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientSubmitSuggestionActivity_ViewBinding(ClientSubmitSuggestionActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the requested class, and
    // names the field in the error. The activity's onClick and initView depend on these fields
    // being set.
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
  public void unbind() {
    ClientSubmitSuggestionActivity target = this.target;
    // A repeated call fails here because the reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds any of its bound views.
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
