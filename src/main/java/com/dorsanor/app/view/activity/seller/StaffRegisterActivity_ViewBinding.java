/*
 * Looks up the five views of the staff registration screen under a root view and writes them into
 * StaffRegisterActivity's fields. unbind clears those fields and the stored target. The
 * one-argument constructor searches the window's decor view, and unbind can succeed only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffRegisterActivity_ViewBinding implements Unbinder {
  private StaffRegisterActivity target;

  public StaffRegisterActivity_ViewBinding(StaffRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffRegisterActivity_ViewBinding(StaffRegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five ids with these widget classes.
    target.circleImageView_companyLogo = Utils.findRequiredViewAsType(source, R.id.circleImageView_companyLogo, "field 'circleImageView_companyLogo'", CircleImageView.class);
    target.textView_companyName = Utils.findRequiredViewAsType(source, R.id.textView_companyName, "field 'textView_companyName'", TextView.class);
    target.editText_staffName = Utils.findRequiredViewAsType(source, R.id.editText_staffName, "field 'editText_staffName'", CleanableEditText.class);
    target.editText_staffPhone = Utils.findRequiredViewAsType(source, R.id.editText_staffPhone, "field 'editText_staffPhone'", CleanableEditText.class);
    target.button_join = Utils.findRequiredViewAsType(source, R.id.button_join, "field 'button_join'", Button.class);
  }

  @Override
  public void unbind() {
    StaffRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.circleImageView_companyLogo = null;
    target.textView_companyName = null;
    target.editText_staffName = null;
    target.editText_staffPhone = null;
    target.button_join = null;
  }
}
