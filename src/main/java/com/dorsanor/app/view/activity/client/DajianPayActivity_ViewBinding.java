/*
 * Binds the six views of DajianPayActivity's layout to its fields with ButterKnife and clears them
 * on unbind. Each lookup is required, so the layout must contain every listed ID with a view of
 * the listed type, or binding fails with an exception. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class DajianPayActivity_ViewBinding implements Unbinder {
  private DajianPayActivity target;

  public DajianPayActivity_ViewBinding(DajianPayActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DajianPayActivity_ViewBinding(DajianPayActivity target, View source) {
    this.target = target;

    target.textView_dajianTheme = Utils.findRequiredViewAsType(source, R.id.textView_dajianTheme, "field 'textView_dajianTheme'", TextView.class);
    target.textView_dajianStarterName = Utils.findRequiredViewAsType(source, R.id.textView_dajianStarterName, "field 'textView_dajianStarterName'", TextView.class);
    target.textView_payAmount = Utils.findRequiredViewAsType(source, R.id.textView_payAmount, "field 'textView_payAmount'", TextView.class);
    target.textView_statueMsg = Utils.findRequiredViewAsType(source, R.id.textView_statueMsg, "field 'textView_statueMsg'", TextView.class);
    // These two must be bound before initView sets their listeners on them.
    target.radioGroup_payWays = Utils.findRequiredViewAsType(source, R.id.radioGroup_payWays, "field 'radioGroup_payWays'", RadioGroup.class);
    target.button_payNow = Utils.findRequiredViewAsType(source, R.id.button_payNow, "field 'button_payNow'", Button.class);
  }

  @Override
  public void unbind() {
    DajianPayActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.textView_dajianTheme = null;
    target.textView_dajianStarterName = null;
    target.textView_payAmount = null;
    target.textView_statueMsg = null;
    target.radioGroup_payWays = null;
    target.button_payNow = null;
  }
}
