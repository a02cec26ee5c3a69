/*
 * Fills the confirm and cancel TextView fields of an OfflineDialog by looking them up by id under
 * a source view, which is the window's decor view when none is given. unbind clears both fields
 * and works only once, because a second call finds target already null and throws.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class OfflineDialog_ViewBinding implements Unbinder {
  private OfflineDialog target;

  @UiThread
  public OfflineDialog_ViewBinding(OfflineDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineDialog_ViewBinding(OfflineDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.textView_confirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textView_confirm'", TextView.class);
    target.textView_cancle = Utils.findRequiredViewAsType(source, R.id.textView_cancle, "field 'textView_cancle'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_confirm = null;
    target.textView_cancle = null;
  }
}
