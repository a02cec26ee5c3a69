/*
 * Connects a ShopInfoActivity to eleven views of its layout and later disconnects them. The
 * two-argument constructor looks up each view by id under a root view, casts it to its field's
 * type and stores it on the activity. unbind drops the stored activity and nulls every one of
 * those fields, so the views can be released. The bindings are one-shot: a second unbind throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ShopInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole window.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only feeds that error message.
    target.cleanEditText_shopName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopName, "field 'cleanEditText_shopName'", CleanableEditText.class);
    target.cleanEditText_shopTag = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopTag, "field 'cleanEditText_shopTag'", CleanableEditText.class);
    target.cleanEditText_shopUnitPrice = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopUnitPrice, "field 'cleanEditText_shopUnitPrice'", CleanableEditText.class);
    target.cleanEditText_detailAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_detailAddress, "field 'cleanEditText_detailAddress'", CleanableEditText.class);
    target.relativLayout_editAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_editAddress, "field 'relativLayout_editAddress'", RelativeLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.textView_deliveryAddress = Utils.findRequiredViewAsType(source, R.id.textView_deliveryAddress, "field 'textView_deliveryAddress'", TextView.class);
    target.imageView_edit = Utils.findRequiredViewAsType(source, R.id.imageView_edit, "field 'imageView_edit'", ImageView.class);
    target.imageView_frontImage = Utils.findRequiredViewAsType(source, R.id.imageView_frontImage, "field 'imageView_frontImage'", ImageView.class);
    target.imageView_shopinnerImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_shopinnerImage1, "field 'imageView_shopinnerImage1'", ImageView.class);
    target.imageView_shopinnerImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_shopinnerImage2, "field 'imageView_shopinnerImage2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Clearing this.target before the fields means this check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanEditText_shopName = null;
    target.cleanEditText_shopTag = null;
    target.cleanEditText_shopUnitPrice = null;
    target.cleanEditText_detailAddress = null;
    target.relativLayout_editAddress = null;
    target.button_save = null;
    target.textView_deliveryAddress = null;
    target.imageView_edit = null;
    target.imageView_frontImage = null;
    target.imageView_shopinnerImage1 = null;
    target.imageView_shopinnerImage2 = null;
  }
}
