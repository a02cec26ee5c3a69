/*
 * Looks up EditAddressActivity's views by id in a root view, stores them in the activity's fields,
 * and routes confirm-button clicks to its onClick. unbind reverses this by nulling the fields and
 * detaching the listener. It must run after the layout is set, and unbind works only once.
 */
package com.dorsanor.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view2131296506;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.sp1 = Utils.findRequiredViewAsType(source, R.id.sp1, "field 'sp1'", Spinner.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", Spinner.class);
    target.default_address = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'default_address'", Switch.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    view2131296506 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a fast double tap from posting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.address = null;
    target.sp1 = null;
    target.sp2 = null;
    target.default_address = null;

    // Detaching the listener drops the button's reference to the activity through the anonymous
    // listener.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
