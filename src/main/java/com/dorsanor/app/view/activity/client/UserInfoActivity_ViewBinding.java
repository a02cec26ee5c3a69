/*
 * Binds UserInfoActivity's @BindView fields to views found by id, and clears them again in unbind.
 * The constructor runs every lookup when the binding is made, so each id must be present in the
 * source view. An instance can be unbound only once.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the activity window's decor view as the root, so lookups cover the whole content set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type; the quoted field name is
    // used in the error raised when the view is missing or of the wrong type.
    target.recyclerView_articleCatagery = Utils.findRequiredViewAsType(source, R.id.recyclerView_articleCatagery, "field 'recyclerView_articleCatagery'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot, and the lines below drop every view reference
    // held by the activity.
    this.target = null;

    target.recyclerView_articleCatagery = null;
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
  }
}
