/*
 * Binds the views of SellerBaseinfoActivity's layout to its fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. unbind() drops the stored target first, so a second call finds it null
 * and throws. It then sets every bound field back to null.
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

public class SellerBaseinfoActivity_ViewBinding implements Unbinder {
  private SellerBaseinfoActivity target;

  public SellerBaseinfoActivity_ViewBinding(SellerBaseinfoActivity target) {
    // Searching the decor view means the activity's layout must already be on the window, or the
    // required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public SellerBaseinfoActivity_ViewBinding(SellerBaseinfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // throws an IllegalStateException that names the field from the description string, so all ten
    // views must exist in the layout.
    target.textView_sellerId = Utils.findRequiredViewAsType(source, R.id.textView_sellerId, "field 'textView_sellerId'", TextView.class);
    target.cleanEditText_sellerName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerName, "field 'cleanEditText_sellerName'", CleanableEditText.class);
    target.cleanEditText_belongTo = Utils.findRequiredViewAsType(source, R.id.cleanEditText_belongTo, "field 'cleanEditText_belongTo'", CleanableEditText.class);
    target.cleanEditText_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_bankcardNumber, "field 'cleanEditText_bankcardNumber'", CleanableEditText.class);
    target.cleanEditText_bankName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_bankName, "field 'cleanEditText_bankName'", CleanableEditText.class);
    target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
    target.cleanEditText_detailAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_detailAddress, "field 'cleanEditText_detailAddress'", CleanableEditText.class);
    target.imageView_edit = Utils.findRequiredViewAsType(source, R.id.imageView_edit, "field 'imageView_edit'", ImageView.class);
    target.relativLayout_editAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_editAddress, "field 'relativLayout_editAddress'", RelativeLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
  }

  @Override
  public void unbind() {
    SellerBaseinfoActivity target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind() fail here, instead
    // of writing to the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind()
    // gets a NullPointerException.
    target.textView_sellerId = null;
    target.cleanEditText_sellerName = null;
    target.cleanEditText_belongTo = null;
    target.cleanEditText_bankcardNumber = null;
    target.cleanEditText_bankName = null;
    target.cleanEditText_mobilePhone = null;
    target.cleanEditText_detailAddress = null;
    target.imageView_edit = null;
    target.relativLayout_editAddress = null;
    target.button_save = null;
  }
}
