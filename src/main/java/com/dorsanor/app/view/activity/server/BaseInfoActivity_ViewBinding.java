/*
 * Connects BaseInfoActivity's @BindView fields to views in its layout using ButterKnife. The
 * constructor looks up each view by id and assigns it to the activity field. unbind nulls those
 * fields and the binder's own reference so that the views can be released.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The string names the field in that error.
    target.textView_serverId = Utils.findRequiredViewAsType(source, R.id.textView_serverId, "field 'textView_serverId'", TextView.class);
    target.cleanEditText_serverName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_serverName, "field 'cleanEditText_serverName'", CleanableEditText.class);
    target.cleanEditText_telephone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_telephone, "field 'cleanEditText_telephone'", CleanableEditText.class);
    target.cleanEditText_email = Utils.findRequiredViewAsType(source, R.id.cleanEditText_email, "field 'cleanEditText_email'", CleanableEditText.class);
    target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
    target.cleanEditText_deliveryAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_deliveryAddress, "field 'cleanEditText_deliveryAddress'", CleanableEditText.class);
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binder's reference before clearing the fields, so it no longer holds the activity.
    this.target = null;

    target.textView_serverId = null;
    target.cleanEditText_serverName = null;
    target.cleanEditText_telephone = null;
    target.cleanEditText_email = null;
    target.cleanEditText_mobilePhone = null;
    target.cleanEditText_deliveryAddress = null;
  }
}
