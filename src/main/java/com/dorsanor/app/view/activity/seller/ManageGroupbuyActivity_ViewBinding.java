/*
 * Finds the three views of the group-buy management screen inside a root view and stores them in
 * the activity's fields, then sets those fields back to null on unbind. Building an instance binds
 * the views, and unbind releases them. Each instance can unbind only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ManageGroupbuyActivity_ViewBinding implements Unbinder {
  private ManageGroupbuyActivity target;

  @UiThread
  public ManageGroupbuyActivity_ViewBinding(ManageGroupbuyActivity target) {
    // The one-argument form searches the activity's window decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageGroupbuyActivity_ViewBinding(ManageGroupbuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a wrong layout fails here rather than with a null later.
    target.springView_groupbuy = Utils.findRequiredViewAsType(source, R.id.springView_groupbuy, "field 'springView_groupbuy'", SpringView.class);
    target.recyclerView_groupbuy = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuy, "field 'recyclerView_groupbuy'", RecyclerView.class);
    target.button_addGroupbuy = Utils.findRequiredViewAsType(source, R.id.button_addGroupbuy, "field 'button_addGroupbuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGroupbuyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_groupbuy = null;
    target.recyclerView_groupbuy = null;
    target.button_addGroupbuy = null;
  }
}
