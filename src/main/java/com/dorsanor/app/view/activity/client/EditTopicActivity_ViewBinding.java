/*
 * Connects EditTopicActivity's six view fields to views in its layout and later disconnects them.
 * The constructor looks up each view by resource id under a root view and assigns it, and unbind
 * clears the same fields. The binding keeps the activity in target and unbind nulls it, so each
 * binding object can be unbound only once.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditTopicActivity_ViewBinding implements Unbinder {
  private EditTopicActivity target;

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target) {
    // With no root given, views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.editText_topicTitle = Utils.findRequiredViewAsType(source, R.id.editText_topicTitle, "field 'editText_topicTitle'", EditText.class);
    target.editText_topicPrice = Utils.findRequiredViewAsType(source, R.id.editText_topicPrice, "field 'editText_topicPrice'", EditText.class);
    target.radioGroup_duration = Utils.findRequiredViewAsType(source, R.id.radioGroup_duration, "field 'radioGroup_duration'", RadioGroup.class);
    target.textView_topicContent = Utils.findRequiredViewAsType(source, R.id.textView_topicContent, "field 'textView_topicContent'", TextView.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.linearLayout_topicContent = Utils.findRequiredViewAsType(source, R.id.linearLayout_topicContent, "field 'linearLayout_topicContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.editText_topicTitle = null;
    target.editText_topicPrice = null;
    target.radioGroup_duration = null;
    target.textView_topicContent = null;
    target.textView_letterCount = null;
    target.linearLayout_topicContent = null;
  }
}
