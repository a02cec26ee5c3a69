/*
 * Binds AboutDajianActivity's version text view by id, looked up from the decor view or a given
 * root, and nulls it on unbind.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AboutDajianActivity_ViewBinding implements Unbinder {
  private AboutDajianActivity target;

  @UiThread
  public AboutDajianActivity_ViewBinding(AboutDajianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDajianActivity_ViewBinding(AboutDajianActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming textView_version if the layout lacks that id or the
    // view found is not a TextView.
    target.textView_version = Utils.findRequiredViewAsType(source, R.id.textView_version, "field 'textView_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDajianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_version = null;
  }
}
