/*
 * Looks up StartTopicActivity's six views by id, each checked against its widget class, and stores
 * them in the activity's fields; unbind later nulls them once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StartTopicActivity_ViewBinding implements Unbinder {
  private StartTopicActivity target;

  public StartTopicActivity_ViewBinding(StartTopicActivity target) {
    // The window's decor view is the root searched, so the content layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public StartTopicActivity_ViewBinding(StartTopicActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, and the quoted
    // field name appears in the error message.
    target.editText_topicTitle = Utils.findRequiredViewAsType(source, R.id.editText_topicTitle, "field 'editText_topicTitle'", EditText.class);
    target.editText_topicPrice = Utils.findRequiredViewAsType(source, R.id.editText_topicPrice, "field 'editText_topicPrice'", EditText.class);
    target.radioGroup_duration = Utils.findRequiredViewAsType(source, R.id.radioGroup_duration, "field 'radioGroup_duration'", RadioGroup.class);
    target.textView_topicContent = Utils.findRequiredViewAsType(source, R.id.textView_topicContent, "field 'textView_topicContent'", TextView.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.linearLayout_topicContent = Utils.findRequiredViewAsType(source, R.id.linearLayout_topicContent, "field 'linearLayout_topicContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartTopicActivity target = this.target;
    // Clearing the target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_topicTitle = null;
    target.editText_topicPrice = null;
    target.radioGroup_duration = null;
    target.textView_topicContent = null;
    target.textView_letterCount = null;
    target.linearLayout_topicContent = null;
  }
}
