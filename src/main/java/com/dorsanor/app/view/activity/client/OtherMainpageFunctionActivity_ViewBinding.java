/*
 * Binds and clears the two row views of OtherMainpageFunctionActivity. Each id is looked up under
 * a root view, by default the window's decor view, and the cast result is assigned to the
 * package-private field.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class OtherMainpageFunctionActivity_ViewBinding implements Unbinder {
  private OtherMainpageFunctionActivity target;

  @UiThread
  public OtherMainpageFunctionActivity_ViewBinding(OtherMainpageFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMainpageFunctionActivity_ViewBinding(OtherMainpageFunctionActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the quoted field.
    target.relativLayout_addBlacklist = Utils.findRequiredViewAsType(source, R.id.relativLayout_addBlacklist, "field 'relativLayout_addBlacklist'", RelativeLayout.class);
    target.relativLayout_report = Utils.findRequiredViewAsType(source, R.id.relativLayout_report, "field 'relativLayout_report'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherMainpageFunctionActivity target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativLayout_addBlacklist = null;
    target.relativLayout_report = null;
  }
}
