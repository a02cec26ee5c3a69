/*
 * Binds two views of a ChooseDajianFriendActivity by resource id and later clears them. The
 * one-argument constructor searches the activity's window decor view, so it can only run after the
 * activity's content view is set. findRequiredViewAsType fails if an id is absent from the layout
 * or the view has a different type. unbind nulls both fields and may run only once per binding.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ChooseDajianFriendActivity_ViewBinding implements Unbinder {
  private ChooseDajianFriendActivity target;

  public ChooseDajianFriendActivity_ViewBinding(ChooseDajianFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDajianFriendActivity_ViewBinding(ChooseDajianFriendActivity target, View source) {
    this.target = target;

    target.springView_dajianFriends = Utils.findRequiredViewAsType(source, R.id.springView_dajianFriends, "field 'springView_dajianFriends'", SpringView.class);
    target.recyclerView_dajianFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_dajianFriends, "field 'recyclerView_dajianFriends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDajianFriendActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_dajianFriends = null;
    target.recyclerView_dajianFriends = null;
  }
}
