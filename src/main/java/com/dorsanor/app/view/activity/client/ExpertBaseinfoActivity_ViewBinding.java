/*
 * Connects ExpertBaseinfoActivity's @BindView fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument form
 * searches any given root view. Each field is looked up by id and cast to its declared type.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or has another type, and names
 * the field in its message. unbind drops every reference and may run only once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ExpertBaseinfoActivity_ViewBinding implements Unbinder {
  private ExpertBaseinfoActivity target;

  public ExpertBaseinfoActivity_ViewBinding(ExpertBaseinfoActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertBaseinfoActivity_ViewBinding(ExpertBaseinfoActivity target, View source) {
    this.target = target;

    // Each lookup is independent of the others; the quoted description is only used in the
    // exception message if the id is not found.
    target.linearLayout_editAvator = Utils.findRequiredViewAsType(source, R.id.linearLayout_editAvator, "field 'linearLayout_editAvator'", LinearLayout.class);
    target.linearLayout_address = Utils.findRequiredViewAsType(source, R.id.linearLayout_address, "field 'linearLayout_address'", LinearLayout.class);
    target.linearLayout_skillTag = Utils.findRequiredViewAsType(source, R.id.linearLayout_skillTag, "field 'linearLayout_skillTag'", LinearLayout.class);
    target.linearLayout_myDajianPrice = Utils.findRequiredViewAsType(source, R.id.linearLayout_myDajianPrice, "field 'linearLayout_myDajianPrice'", LinearLayout.class);
    target.editText_userName = Utils.findRequiredViewAsType(source, R.id.editText_userName, "field 'editText_userName'", EditText.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_skillTag = Utils.findRequiredViewAsType(source, R.id.textView_skillTag, "field 'textView_skillTag'", TextView.class);
    target.textView_myDajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_myDajianPrice, "field 'textView_myDajianPrice'", TextView.class);
    target.imageView_userAvator = Utils.findRequiredViewAsType(source, R.id.imageView_userAvator, "field 'imageView_userAvator'", ImageView.class);
    target.radioGroup_sex = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex, "field 'radioGroup_sex'", RadioGroup.class);
    target.radioButton_male = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButton_male'", RadioButton.class);
    target.radioButton_female = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButton_female'", RadioButton.class);
    target.button_nextStep = Utils.findRequiredViewAsType(source, R.id.button_nextStep, "field 'button_nextStep'", Button.class);
  }

  @Override
  public void unbind() {
    ExpertBaseinfoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above catch any repeat call.
    this.target = null;

    // After this the activity no longer holds the views, and touching any bound field throws
    // NullPointerException.
    target.linearLayout_editAvator = null;
    target.linearLayout_address = null;
    target.linearLayout_skillTag = null;
    target.linearLayout_myDajianPrice = null;
    target.editText_userName = null;
    target.textView_address = null;
    target.textView_skillTag = null;
    target.textView_myDajianPrice = null;
    target.imageView_userAvator = null;
    target.radioGroup_sex = null;
    target.radioButton_male = null;
    target.radioButton_female = null;
    target.button_nextStep = null;
  }
}
