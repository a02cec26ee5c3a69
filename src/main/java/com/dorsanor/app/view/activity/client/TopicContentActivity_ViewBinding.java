/*
 * Connects TopicContentActivity's text field, letter counter, save button and three image slots to
 * their layout views by id, and clears them again on unbind. The single-argument constructor
 * searches the activity's decor view, so the content view must already be in place. unbind can run
 * only once per binding; a second call throws IllegalStateException.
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

public class TopicContentActivity_ViewBinding implements Unbinder {
  private TopicContentActivity target;

  public TopicContentActivity_ViewBinding(TopicContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicContentActivity_ViewBinding(TopicContentActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class fails here
    // with the quoted field name in the message.
    target.editText_topicContent = Utils.findRequiredViewAsType(source, R.id.editText_topicContent, "field 'editText_topicContent'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them, such as onClick
    // or afterTextChanged, must not run after unbinding.
    target.editText_topicContent = null;
    target.textView_letterCount = null;
    target.button_save = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
  }
}
