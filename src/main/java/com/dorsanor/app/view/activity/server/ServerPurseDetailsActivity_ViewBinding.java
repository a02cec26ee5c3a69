/*
 * Butter Knife binding for ServerPurseDetailsActivity. The constructor looks up each @BindView id
 * under a root view and assigns it to the activity's matching field, and unbind() nulls those same
 * fields. The instance keeps the target until unbind, which may run only once. The two views the
 * activity gets with findViewById are not touched here.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ServerPurseDetailsActivity_ViewBinding implements Unbinder {
  private ServerPurseDetailsActivity target;

  @UiThread
  public ServerPurseDetailsActivity_ViewBinding(ServerPurseDetailsActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerPurseDetailsActivity_ViewBinding(ServerPurseDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.textView_period = Utils.findRequiredViewAsType(source, R.id.textView_period, "field 'textView_period'", TextView.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    target.filtView = Utils.findRequiredViewAsType(source, R.id.filtView, "field 'filtView'", LinearLayout.class);
    target.radioGroup_flowSetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_flowSetting, "field 'radioGroup_flowSetting'", RadioGroup.class);
    target.radioGroup_groupbuySetting = Utils.findRequiredViewAsType(source, R.id.radioGroup_groupbuySetting, "field 'radioGroup_groupbuySetting'", RadioGroup.class);
    target.editText_startTime = Utils.findRequiredViewAsType(source, R.id.editText_startTime, "field 'editText_startTime'", EditText.class);
    target.editText_endTime = Utils.findRequiredViewAsType(source, R.id.editText_endTime, "field 'editText_endTime'", EditText.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.drawerLayout_main = Utils.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawerLayout_main'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerPurseDetailsActivity target = this.target;
    // A second unbind is rejected with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    // Releases the view references; after this the activity must not use these fields.
    target.textView_period = null;
    target.imageView_calendar = null;
    target.filtView = null;
    target.radioGroup_flowSetting = null;
    target.radioGroup_groupbuySetting = null;
    target.editText_startTime = null;
    target.editText_endTime = null;
    target.button_confirm = null;
    target.drawerLayout_main = null;
  }
}
