/*
 * Connects CheckTransportHistoryActivity's refresh container and list fields to its layout using
 * ButterKnife. The constructor finds each view by id, and unbind clears the fields and its own
 * target reference.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class CheckTransportHistoryActivity_ViewBinding implements Unbinder {
  private CheckTransportHistoryActivity target;

  @UiThread
  public CheckTransportHistoryActivity_ViewBinding(CheckTransportHistoryActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTransportHistoryActivity_ViewBinding(CheckTransportHistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different class, so a layout change surfaces
    // at bind time.
    target.springView_historys = Utils.findRequiredViewAsType(source, R.id.springView_historys, "field 'springView_historys'", SpringView.class);
    target.recyclerView_historys = Utils.findRequiredViewAsType(source, R.id.recyclerView_historys, "field 'recyclerView_historys'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckTransportHistoryActivity target = this.target;
    // Repeated unbind calls are rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_historys = null;
    target.recyclerView_historys = null;
  }
}
