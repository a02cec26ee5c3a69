/*
 * Looks up the activity's views by id and stores them in its fields, then clears those fields on
 * unbind. Lookups start from a root view, by default the activity window's decor view, and each
 * one must find a view of the stated type. unbind may run only once per binding.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; afterwards null marks the binding as cleared.
   */
  private TopicDetailActivity target;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the layout's views must already be
    // attached for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view has another type, so
    // a layout missing any of these ids cannot be bound.
    target.textView_topicPrice = Utils.findRequiredViewAsType(source, R.id.textView_topicPrice, "field 'textView_topicPrice'", TextView.class);
    target.textView_topicDuration = Utils.findRequiredViewAsType(source, R.id.textView_topicDuration, "field 'textView_topicDuration'", TextView.class);
    target.textView_topicTitle = Utils.findRequiredViewAsType(source, R.id.textView_topicTitle, "field 'textView_topicTitle'", TextView.class);
    target.textView_expertPosition = Utils.findRequiredViewAsType(source, R.id.textView_expertPosition, "field 'textView_expertPosition'", TextView.class);
    target.textView_address = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textView_address'", TextView.class);
    target.textView_topic = Utils.findRequiredViewAsType(source, R.id.textView_topic, "field 'textView_topic'", TextView.class);
    target.textView_trueName = Utils.findRequiredViewAsType(source, R.id.textView_trueName, "field 'textView_trueName'", TextView.class);
    target.imageView_topicImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage1, "field 'imageView_topicImage1'", SimpleDraweeView.class);
    target.imageView_topicImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage2, "field 'imageView_topicImage2'", SimpleDraweeView.class);
    target.imageView_topicImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_topicImage3, "field 'imageView_topicImage3'", SimpleDraweeView.class);
    target.linearLayout_pointExpert = Utils.findRequiredViewAsType(source, R.id.linearLayout_pointExpert, "field 'linearLayout_pointExpert'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.textView_topicPrice = null;
    target.textView_topicDuration = null;
    target.textView_topicTitle = null;
    target.textView_expertPosition = null;
    target.textView_address = null;
    target.textView_topic = null;
    target.textView_trueName = null;
    target.imageView_topicImage1 = null;
    target.imageView_topicImage2 = null;
    target.imageView_topicImage3 = null;
    target.linearLayout_pointExpert = null;
  }
}
