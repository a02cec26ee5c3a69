/*
 * Finds the tag input, the add-tag text and the two tag lists of an ArticleTagActivity in a view
 * tree and stores them in its fields; unbind clears those fields again. One binding instance
 * serves one activity and can be unbound once.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ArticleTagActivity_ViewBinding implements Unbinder {
  private ArticleTagActivity target;

  public ArticleTagActivity_ViewBinding(ArticleTagActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleTagActivity_ViewBinding(ArticleTagActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.editText_inputNewTag =
        Utils.findRequiredViewAsType(
            source, R.id.editText_inputNewTag, "field 'editText_inputNewTag'", EditText.class);
    target.textView_addNewTag =
        Utils.findRequiredViewAsType(
            source, R.id.textView_addNewTag, "field 'textView_addNewTag'", TextView.class);
    target.recyclerView_checkedTags =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerView_checkedTags, "field 'recyclerView_checkedTags'",
            RecyclerView.class);
    target.recyclerView_skillTags =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerView_skillTags, "field 'recyclerView_skillTags'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleTagActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.editText_inputNewTag = null;
    target.textView_addNewTag = null;
    target.recyclerView_checkedTags = null;
    target.recyclerView_skillTags = null;
  }
}
