/*
 * Binds the six annotated view fields of StartArticleActivity to their layout views and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root view. findRequiredViewAsType fails when an id is absent or
 * its view has the wrong type, so the layout must contain all six. unbind nulls every field and
 * the target reference, so a second call throws IllegalStateException instead of clearing twice.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import jp.wasabeef.richeditor.RichEditor;

public class StartArticleActivity_ViewBinding implements Unbinder {
  private StartArticleActivity target;

  public StartArticleActivity_ViewBinding(StartArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartArticleActivity_ViewBinding(StartArticleActivity target, View source) {
    this.target = target;

    target.editText_title = Utils.findRequiredViewAsType(source, R.id.editText_title, "field 'editText_title'", EditText.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.action_indent = Utils.findRequiredViewAsType(source, R.id.action_indent, "field 'action_indent'", ImageButton.class);
    target.action_outdent = Utils.findRequiredViewAsType(source, R.id.action_outdent, "field 'action_outdent'", ImageButton.class);
    target.action_insert_bullets = Utils.findRequiredViewAsType(source, R.id.action_insert_bullets, "field 'action_insert_bullets'", ImageButton.class);
  }

  @Override
  public void unbind() {
    StartArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_title = null;
    target.mEditor = null;
    target.horizontalScrollView = null;
    target.action_indent = null;
    target.action_outdent = null;
    target.action_insert_bullets = null;
  }
}
