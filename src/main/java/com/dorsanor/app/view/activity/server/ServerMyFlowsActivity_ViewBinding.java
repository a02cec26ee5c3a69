/*
 * Looks up the flows screen's four views by id and stores them in ServerMyFlowsActivity's fields;
 * unbind clears them again. A binding object holds its activity until unbind is called, and it can
 * be cleared only once.
 */
package com.dorsanor.app.view.activity.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ServerMyFlowsActivity_ViewBinding implements Unbinder {
  private ServerMyFlowsActivity target;

  public ServerMyFlowsActivity_ViewBinding(ServerMyFlowsActivity target) {
    // The window's decor view is the search root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServerMyFlowsActivity_ViewBinding(ServerMyFlowsActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the message names
    // the field given here.
    target.springView_flows = Utils.findRequiredViewAsType(source, R.id.springView_flows, "field 'springView_flows'", SpringView.class);
    target.recyclerView_flows = Utils.findRequiredViewAsType(source, R.id.recyclerView_flows, "field 'recyclerView_flows'", RecyclerView.class);
    target.textView_todayAdd = Utils.findRequiredViewAsType(source, R.id.textView_todayAdd, "field 'textView_todayAdd'", TextView.class);
    target.textView_flowTotal = Utils.findRequiredViewAsType(source, R.id.textView_flowTotal, "field 'textView_flowTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerMyFlowsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    target.springView_flows = null;
    target.recyclerView_flows = null;
    target.textView_todayAdd = null;
    target.textView_flowTotal = null;
  }
}
