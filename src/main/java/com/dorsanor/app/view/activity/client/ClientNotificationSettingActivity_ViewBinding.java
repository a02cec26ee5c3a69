/*
 * Binds the notification screen's three CheckBox fields by id, clears them on unbind, and rejects
 * a second unbind. The one-argument constructor looks up views under the window's decor view, so
 * the content view must already be set; the two-argument form searches a given root.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientNotificationSettingActivity_ViewBinding implements Unbinder {
  private ClientNotificationSettingActivity target;

  @UiThread
  public ClientNotificationSettingActivity_ViewBinding(ClientNotificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientNotificationSettingActivity_ViewBinding(ClientNotificationSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not a CheckBox,
    // so all three ids must exist in the layout.
    target.checkbox_messageSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_messageSetting, "field 'checkbox_messageSetting'", CheckBox.class);
    target.checkbox_pushSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_pushSetting, "field 'checkbox_pushSetting'", CheckBox.class);
    target.checkbox_notificationSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_notificationSetting, "field 'checkbox_notificationSetting'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientNotificationSettingActivity target = this.target;
    // target is nulled just below, so only the first unbind call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds the views, and any later use of these fields meets
    // null.
    target.checkbox_messageSetting = null;
    target.checkbox_pushSetting = null;
    target.checkbox_notificationSetting = null;
  }
}
