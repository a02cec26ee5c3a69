/*
 * Connects a ClientSettingActivity to the views in its layout and later lets go of them. Building
 * the binding looks up ten views by resource id under a source view and writes each one into a
 * field of the activity. unbind then clears those fields and the binding's own reference. The
 * fields can be used only after construction and before unbind, and unbind may be called just
 * once.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ClientSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here is how a repeated unbind is detected.
   */
  private ClientSettingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ClientSettingActivity_ViewBinding(ClientSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientSettingActivity_ViewBinding(ClientSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or the view is not
    // of the given class. The quoted field description goes into that error message.
    target.relativLayout_disappear = Utils.findRequiredViewAsType(source, R.id.relativLayout_disappear, "field 'relativLayout_disappear'", RelativeLayout.class);
    target.relativLayout_messageSetting = Utils.findRequiredViewAsType(source, R.id.relativLayout_messageSetting, "field 'relativLayout_messageSetting'", RelativeLayout.class);
    target.relativLayout_suggestion = Utils.findRequiredViewAsType(source, R.id.relativLayout_suggestion, "field 'relativLayout_suggestion'", RelativeLayout.class);
    target.relativLayout_aboutDajian = Utils.findRequiredViewAsType(source, R.id.relativLayout_aboutDajian, "field 'relativLayout_aboutDajian'", RelativeLayout.class);
    target.relativLayout_clearCache = Utils.findRequiredViewAsType(source, R.id.relativLayout_clearCache, "field 'relativLayout_clearCache'", RelativeLayout.class);
    target.relativLayout_logout = Utils.findRequiredViewAsType(source, R.id.relativLayout_logout, "field 'relativLayout_logout'", RelativeLayout.class);
    target.relativLayout_blacklist = Utils.findRequiredViewAsType(source, R.id.relativLayout_blacklist, "field 'relativLayout_blacklist'", RelativeLayout.class);
    target.textView_locationSetting = Utils.findRequiredViewAsType(source, R.id.textView_locationSetting, "field 'textView_locationSetting'", TextView.class);
    target.textView_cacheSize = Utils.findRequiredViewAsType(source, R.id.textView_cacheSize, "field 'textView_cacheSize'", TextView.class);
    target.imageView_circle = Utils.findRequiredViewAsType(source, R.id.imageView_circle, "field 'imageView_circle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientSettingActivity target = this.target;
    // A second call fails here because the reference below is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views once the binding is released.
    target.relativLayout_disappear = null;
    target.relativLayout_messageSetting = null;
    target.relativLayout_suggestion = null;
    target.relativLayout_aboutDajian = null;
    target.relativLayout_clearCache = null;
    target.relativLayout_logout = null;
    target.relativLayout_blacklist = null;
    target.textView_locationSetting = null;
    target.textView_cacheSize = null;
    target.imageView_circle = null;
  }
}
