/*
 * Butterknife binding that looks up three required views by id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches
 * from the window's decor view, so the activity's content must already be set; a missing or
 * mistyped view makes findRequiredViewAsType throw.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class CashFailActivity_ViewBinding implements Unbinder {
  private CashFailActivity target;

  public CashFailActivity_ViewBinding(CashFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashFailActivity_ViewBinding(CashFailActivity target, View source) {
    this.target = target;

    target.textView_reason = Utils.findRequiredViewAsType(source, R.id.textView_reason, "field 'textView_reason'", TextView.class);
    target.imageView_cashResult = Utils.findRequiredViewAsType(source, R.id.imageView_cashResult, "field 'imageView_cashResult'", ImageView.class);
    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", TextView.class);
  }

  @Override
  public void unbind() {
    CashFailActivity target = this.target;
    // Unbinding works only once, because target is cleared straight after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_reason = null;
    target.imageView_cashResult = null;
    target.button_complete = null;
  }
}
