/*
 * Looks up every view field of ExpertDataActivity by id in the inflated layout and assigns it,
 * then clears those fields on unbind. The one-argument constructor searches the activity window's
 * decor view, so it must run after the content view has been set. Each lookup goes through
 * findRequiredViewAsType, which throws if the id is missing or the view is of another type, using
 * the description string to name the field. unbind nulls all thirteen fields and drops the target
 * reference, and a second call throws instead of silently doing nothing. Every field assigned in
 * the constructor is cleared again in unbind, so a field added to the activity must be added to
 * both places.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ExpertDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ExpertDataActivity target;

  public ExpertDataActivity_ViewBinding(ExpertDataActivity target) {
    // Uses the whole window hierarchy as the search root for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id below must exist; the layout for this screen has to
   * contain all of them.
   */
  public ExpertDataActivity_ViewBinding(ExpertDataActivity target, View source) {
    this.target = target;

    // The string is only used in the exception message when the lookup fails.
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_userTag = Utils.findRequiredViewAsType(source, R.id.textView_userTag, "field 'textView_userTag'", TextView.class);
    target.textView_fansCount = Utils.findRequiredViewAsType(source, R.id.textView_fansCount, "field 'textView_fansCount'", TextView.class);
    target.textView_viewCount = Utils.findRequiredViewAsType(source, R.id.textView_viewCount, "field 'textView_viewCount'", TextView.class);
    target.textView_area = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textView_area'", TextView.class);
    target.textView_aboutMe = Utils.findRequiredViewAsType(source, R.id.textView_aboutMe, "field 'textView_aboutMe'", TextView.class);
    target.textView_checkIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_checkIntroduce, "field 'textView_checkIntroduce'", TextView.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", SimpleDraweeView.class);
    target.imageView_expertTag = Utils.findRequiredViewAsType(source, R.id.imageView_expertTag, "field 'imageView_expertTag'", ImageView.class);
    target.recyclerView_topics = Utils.findRequiredViewAsType(source, R.id.recyclerView_topics, "field 'recyclerView_topics'", RecyclerView.class);
    target.springView_expertData = Utils.findRequiredViewAsType(source, R.id.springView_expertData, "field 'springView_expertData'", SpringView.class);
    target.radioButton_topic = Utils.findRequiredViewAsType(source, R.id.radioButton_topic, "field 'radioButton_topic'", RadioButton.class);
    target.linearLayout_startTopic = Utils.findRequiredViewAsType(source, R.id.linearLayout_startTopic, "field 'linearLayout_startTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpertDataActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released along with the destroyed layout.
    target.textView_userName = null;
    target.textView_userTag = null;
    target.textView_fansCount = null;
    target.textView_viewCount = null;
    target.textView_area = null;
    target.textView_aboutMe = null;
    target.textView_checkIntroduce = null;
    target.imageView_expertImage = null;
    target.imageView_expertTag = null;
    target.recyclerView_topics = null;
    target.springView_expertData = null;
    target.radioButton_topic = null;
    target.linearLayout_startTopic = null;
  }
}
