/*
 * Binds ThinkMapActivity's tree view field to the view with id edit_map_tree_view, and unbind
 * clears that field again. A second unbind throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.thinkMap.view.TreeView;

public class ThinkMapActivity_ViewBinding implements Unbinder {
  private ThinkMapActivity target;

  public ThinkMapActivity_ViewBinding(ThinkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThinkMapActivity_ViewBinding(ThinkMapActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TreeView, so the activity's
    // layout must contain one.
    target.treeView = Utils.findRequiredViewAsType(source, R.id.edit_map_tree_view, "field 'treeView'", TreeView.class);
  }

  @Override
  public void unbind() {
    ThinkMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treeView = null;
  }
}
