/*
 * Connects GroupbuyTipActivity's three checkboxes and save button to their views by id in the
 * constructor, and unbind sets those fields back to null.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class GroupbuyTipActivity_ViewBinding implements Unbinder {
  private GroupbuyTipActivity target;

  @UiThread
  public GroupbuyTipActivity_ViewBinding(GroupbuyTipActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupbuyTipActivity_ViewBinding(GroupbuyTipActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the quoted text names the field in that
    // error.
    target.checkbox_refundSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_refundSurport, "field 'checkbox_refundSurport'", CheckBox.class);
    target.checkbox_wifiSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_wifiSurport, "field 'checkbox_wifiSurport'", CheckBox.class);
    target.checkbox_pointSurport = Utils.findRequiredViewAsType(source, R.id.checkbox_pointSurport, "field 'checkbox_pointSurport'", CheckBox.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupbuyTipActivity target = this.target;
    // target is nulled right after this check, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox_refundSurport = null;
    target.checkbox_wifiSurport = null;
    target.checkbox_pointSurport = null;
    target.button_save = null;
  }
}
