/*
 * Looks up the six views that ContinueArticleActivity uses and stores them in its fields, and
 * nulls those fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor accepts any root view. Each id must resolve to a view of
 * the stated type, or creating the binding fails.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ContinueArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what unbind checks.
   */
  private ContinueArticleActivity target;

  public ContinueArticleActivity_ViewBinding(ContinueArticleActivity target) {
    // The activity's layout must be set before this runs, or no views will be found.
    this(target, target.getWindow().getDecorView());
  }

  public ContinueArticleActivity_ViewBinding(ContinueArticleActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised on a missing or mistyped view.
    target.button_startArticle = Utils.findRequiredViewAsType(source, R.id.button_startArticle, "field 'button_startArticle'", Button.class);
    target.linearLayout_selectTag = Utils.findRequiredViewAsType(source, R.id.linearLayout_selectTag, "field 'linearLayout_selectTag'", LinearLayout.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.textView_tagStatue = Utils.findRequiredViewAsType(source, R.id.textView_tagStatue, "field 'textView_tagStatue'", TextView.class);
    target.imageView_thinkmap = Utils.findRequiredViewAsType(source, R.id.imageView_thinkmap, "field 'imageView_thinkmap'", ImageView.class);
    target.frameLayout_thinkmap = Utils.findRequiredViewAsType(source, R.id.frameLayout_thinkmap, "field 'frameLayout_thinkmap'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContinueArticleActivity target = this.target;
    // Repeat calls throw, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later click handling that uses them
    // would fail.
    target.button_startArticle = null;
    target.linearLayout_selectTag = null;
    target.textView_tag = null;
    target.textView_tagStatue = null;
    target.imageView_thinkmap = null;
    target.frameLayout_thinkmap = null;
  }
}
