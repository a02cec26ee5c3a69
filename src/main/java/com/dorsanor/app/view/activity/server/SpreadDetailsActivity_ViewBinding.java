/*
 * Looks up the calendar icon, three statistic text views and the type label by id under a root
 * view and stores them in SpreadDetailsActivity's fields. The one-argument constructor uses the
 * activity's decor view as that root. findRequiredViewAsType fails when a view is missing or has
 * another class, and unbind nulls the same five fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SpreadDetailsActivity_ViewBinding implements Unbinder {
  private SpreadDetailsActivity target;

  public SpreadDetailsActivity_ViewBinding(SpreadDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The radio groups, radio buttons and chart are not bound here; the activity looks them up
   * itself in initViews.
   */
  public SpreadDetailsActivity_ViewBinding(SpreadDetailsActivity target, View source) {
    this.target = target;

    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.textView_inviteNumber = Utils.findRequiredViewAsType(source, R.id.textView_inviteNumber, "field 'textView_inviteNumber'", TextView.class);
    target.textView_successNumber = Utils.findRequiredViewAsType(source, R.id.textView_successNumber, "field 'textView_successNumber'", TextView.class);
    target.textView_successRate = Utils.findRequiredViewAsType(source, R.id.textView_successRate, "field 'textView_successRate'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvtype'", TextView.class);
  }

  @Override
  public void unbind() {
    SpreadDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_calendar = null;
    target.textView_inviteNumber = null;
    target.textView_successNumber = null;
    target.textView_successRate = null;
    target.tvtype = null;
  }
}
