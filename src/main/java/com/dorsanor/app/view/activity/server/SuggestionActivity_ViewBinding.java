/*
 * Looks up the three views SuggestionActivity declares from a root view and stores them in its
 * fields. unbind clears them so that the activity no longer holds the views. A binding can be
 * unbound only once.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Without an explicit root, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has the wrong type, and its error
    // message names the quoted field.
    target.editText_suggestion = Utils.findRequiredViewAsType(source, R.id.editText_suggestion, "field 'editText_suggestion'", EditText.class);
    target.editText_contactWay = Utils.findRequiredViewAsType(source, R.id.editText_contactWay, "field 'editText_contactWay'", EditText.class);
    target.button_submitSuggestion = Utils.findRequiredViewAsType(source, R.id.button_submitSuggestion, "field 'button_submitSuggestion'", Button.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here rather
    // than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_suggestion = null;
    target.editText_contactWay = null;
    target.button_submitSuggestion = null;
  }
}
