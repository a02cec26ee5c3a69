/*
 * Connects the three EditText fields of EditLeaguerCardInfoActivity to views in its layout and
 * later clears them. The one-argument constructor searches the activity window's decor view.
 * unbind() drops both the target and the field references.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditLeaguerCardInfoActivity_ViewBinding implements Unbinder {
  private EditLeaguerCardInfoActivity target;

  @UiThread
  public EditLeaguerCardInfoActivity_ViewBinding(EditLeaguerCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguerCardInfoActivity_ViewBinding(EditLeaguerCardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source view or the view is not an
    // EditText, so a layout change breaks at binding time rather than at first use.
    target.editText_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.editText_privilegeInfo, "field 'editText_privilegeInfo'", EditText.class);
    target.editText_useInfo = Utils.findRequiredViewAsType(source, R.id.editText_useInfo, "field 'editText_useInfo'", EditText.class);
    target.editText_contactNumber = Utils.findRequiredViewAsType(source, R.id.editText_contactNumber, "field 'editText_contactNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    EditLeaguerCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second unbind() hits the check above and throws.
    this.target = null;

    target.editText_privilegeInfo = null;
    target.editText_useInfo = null;
    target.editText_contactNumber = null;
  }
}
