/*
 * Looks up the SpringView and RecyclerView by id and assigns them to the activity's fields. The
 * lookup searches the window's decor view, or any root passed in. unbind() sets both fields to
 * null and forgets the target, so the object can unbind only once.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    // With no root given, it searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted field name identifies which binding failed.
    target.springView_blackList = Utils.findRequiredViewAsType(source, R.id.springView_blackList, "field 'springView_blackList'", SpringView.class);
    target.recyclerView_blackList = Utils.findRequiredViewAsType(source, R.id.recyclerView_blackList, "field 'recyclerView_blackList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlacklistActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_blackList = null;
    target.recyclerView_blackList = null;
  }
}
