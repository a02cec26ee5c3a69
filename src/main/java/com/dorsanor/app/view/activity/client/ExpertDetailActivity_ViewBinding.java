/*
 * Binds the four view fields of ExpertDetailActivity by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it needs the content view
 * in place first. findRequiredViewAsType throws if an id is missing or the view has another type.
 * unbind nulls the fields and the target, and a second call throws.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  private ExpertDetailActivity target;

  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    // Uses the activity's whole window hierarchy as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target, View source) {
    this.target = target;

    target.textView_editIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_editIntroduce, "field 'textView_editIntroduce'", TextView.class);
    target.textView_addTopic = Utils.findRequiredViewAsType(source, R.id.textView_addTopic, "field 'textView_addTopic'", TextView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.recyclerView_topics = Utils.findRequiredViewAsType(source, R.id.recyclerView_topics, "field 'recyclerView_topics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertDetailActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_editIntroduce = null;
    target.textView_addTopic = null;
    target.button_submit = null;
    target.recyclerView_topics = null;
  }
}
