/*
 * Finds the RecyclerView and the SpringView by id, either under a given root or under the window's
 * decor view, and stores them in MyFansActivity's fields; unbind sets them back to null. A missing
 * or wrongly typed view makes binding fail, so the layout must supply both ids.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.recyclerView_myFans = Utils.findRequiredViewAsType(source, R.id.recyclerView_myFans, "field 'recyclerView_myFans'", RecyclerView.class);
    target.springView_myFnas = Utils.findRequiredViewAsType(source, R.id.springView_myFnas, "field 'springView_myFnas'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Rejects a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_myFans = null;
    target.springView_myFnas = null;
  }
}
