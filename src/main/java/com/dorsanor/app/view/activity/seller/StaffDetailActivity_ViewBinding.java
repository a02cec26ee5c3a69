/*
 * Binds the seven view fields of StaffDetailActivity to views found by id under a root view, and
 * clears them again. A constructor looks up each view and stores it in the activity's field.
 * unbind later nulls every field and the stored target, and it can succeed only once per binding.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.textView_bindDate = Utils.findRequiredViewAsType(source, R.id.textView_bindDate, "field 'textView_bindDate'", TextView.class);
    target.textView_staffName = Utils.findRequiredViewAsType(source, R.id.textView_staffName, "field 'textView_staffName'", TextView.class);
    target.textView_companyName = Utils.findRequiredViewAsType(source, R.id.textView_companyName, "field 'textView_companyName'", TextView.class);
    target.textView_staffQrcode = Utils.findRequiredViewAsType(source, R.id.textView_staffQrcode, "field 'textView_staffQrcode'", TextView.class);
    target.circleImageView_staffAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_staffAvator, "field 'circleImageView_staffAvator'", CircleImageView.class);
    target.imageView_staffQrcode = Utils.findRequiredViewAsType(source, R.id.imageView_staffQrcode, "field 'imageView_staffQrcode'", ImageView.class);
    target.imageView__deleteStaff = Utils.findRequiredViewAsType(source, R.id.imageView__deleteStaff, "field 'imageView__deleteStaff'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_bindDate = null;
    target.textView_staffName = null;
    target.textView_companyName = null;
    target.textView_staffQrcode = null;
    target.circleImageView_staffAvator = null;
    target.imageView_staffQrcode = null;
    target.imageView__deleteStaff = null;
  }
}
