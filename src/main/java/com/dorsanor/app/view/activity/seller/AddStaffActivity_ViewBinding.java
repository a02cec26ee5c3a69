/*
 * Binds AddStaffActivity's three view fields by resource id from a root view, and sets them back
 * to null on unbind under ButterKnife's Unbinder contract. findRequiredViewAsType throws if an id
 * is missing or the view has another type, so the layout must hold all three ids with matching
 * view classes.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    this.target = target;

    target.circleImageView_companyLogo = Utils.findRequiredViewAsType(source, R.id.circleImageView_companyLogo, "field 'circleImageView_companyLogo'", CircleImageView.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.textView_companyName = Utils.findRequiredViewAsType(source, R.id.textView_companyName, "field 'textView_companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    // Bindings can be cleared only once. Target is nulled first, so a second unbind throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView_companyLogo = null;
    target.imageView_qrcode = null;
    target.textView_companyName = null;
  }
}
