/*
 * Butter Knife binding for ServerSellerFlowListActivity. It finds the refresh container and the
 * list under a root view and assigns them to the activity, and unbind() clears both again.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ServerSellerFlowListActivity_ViewBinding implements Unbinder {
  private ServerSellerFlowListActivity target;

  @UiThread
  public ServerSellerFlowListActivity_ViewBinding(ServerSellerFlowListActivity target) {
    // The root defaults to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSellerFlowListActivity_ViewBinding(ServerSellerFlowListActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or names a view of another type.
    target.springView_flows = Utils.findRequiredViewAsType(source, R.id.springView_flows, "field 'springView_flows'", SpringView.class);
    target.recyclerView_flows = Utils.findRequiredViewAsType(source, R.id.recyclerView_flows, "field 'recyclerView_flows'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSellerFlowListActivity target = this.target;
    // Only one unbind is allowed; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_flows = null;
    target.recyclerView_flows = null;
  }
}
