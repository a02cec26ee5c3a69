/*
 * Finds the six views of SkillTagsActivity's layout by id, checks each one's type and stores it in
 * the activity's matching field. unbind later sets those same fields back to null. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. A missing or wrongly typed view makes construction throw. unbind can run only once,
 * because target is cleared on the first call and a second call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SkillTagsActivity_ViewBinding implements Unbinder {
  private SkillTagsActivity target;

  public SkillTagsActivity_ViewBinding(SkillTagsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillTagsActivity_ViewBinding(SkillTagsActivity target, View source) {
    this.target = target;

    // initView calls methods on textView_addNewTag and imageView_clearHiostory, so this binding
    // must finish before initView runs.
    target.editText_inputNewTag = Utils.findRequiredViewAsType(source, R.id.editText_inputNewTag, "field 'editText_inputNewTag'", EditText.class);
    target.textView_addNewTag = Utils.findRequiredViewAsType(source, R.id.textView_addNewTag, "field 'textView_addNewTag'", TextView.class);
    target.recyclerView_checkedTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_checkedTags, "field 'recyclerView_checkedTags'", RecyclerView.class);
    target.recyclerView_historyTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_historyTags, "field 'recyclerView_historyTags'", RecyclerView.class);
    target.recyclerView_skillTags = Utils.findRequiredViewAsType(source, R.id.recyclerView_skillTags, "field 'recyclerView_skillTags'", RecyclerView.class);
    target.imageView_clearHiostory = Utils.findRequiredViewAsType(source, R.id.imageView_clearHiostory, "field 'imageView_clearHiostory'", ImageView.class);
  }

  @Override
  public void unbind() {
    SkillTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_inputNewTag = null;
    target.textView_addNewTag = null;
    target.recyclerView_checkedTags = null;
    target.recyclerView_historyTags = null;
    target.recyclerView_skillTags = null;
    target.imageView_clearHiostory = null;
  }
}
