/*
 * Binds the eleven views of the leaguer card screen's layout onto the activity's fields, and
 * clears them again later. A constructor looks up each view by id inside a source view and casts
 * it to the field's type. unbind then nulls every field so the activity no longer holds the views.
 * Construction must come first, and unbind may run only once per instance.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditLeaguercardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * is detected.
   */
  private EditLeaguercardActivity target;

  @UiThread
  public EditLeaguercardActivity_ViewBinding(EditLeaguercardActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the layout must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguercardActivity_ViewBinding(EditLeaguercardActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type; the
    // quoted field description goes into that error so the failing field is named.
    target.textView_edit = Utils.findRequiredViewAsType(source, R.id.textView_edit, "field 'textView_edit'", TextView.class);
    target.recyclerView_chargeInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargeInfo, "field 'recyclerView_chargeInfo'", RecyclerView.class);
    target.button_deleteLeaguercard = Utils.findRequiredViewAsType(source, R.id.button_deleteLeaguercard, "field 'button_deleteLeaguercard'", Button.class);
    target.imageView_cardBg = Utils.findRequiredViewAsType(source, R.id.imageView_cardBg, "field 'imageView_cardBg'", SimpleDraweeView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", CircleImageView.class);
    target.textView_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.textView_privilegeInfo, "field 'textView_privilegeInfo'", TextView.class);
    target.textView_useInfo = Utils.findRequiredViewAsType(source, R.id.textView_useInfo, "field 'textView_useInfo'", TextView.class);
    target.textView_craeteDate = Utils.findRequiredViewAsType(source, R.id.textView_craeteDate, "field 'textView_craeteDate'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_editSellerShop = Utils.findRequiredViewAsType(source, R.id.textView_editSellerShop, "field 'textView_editSellerShop'", TextView.class);
    target.textView_editLeaguerCardInfo = Utils.findRequiredViewAsType(source, R.id.textView_editLeaguerCardInfo, "field 'textView_editLeaguerCardInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLeaguercardActivity target = this.target;
    // A repeated unbind fails here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each bound view; any code that runs afterwards sees null
    // fields.
    target.textView_edit = null;
    target.recyclerView_chargeInfo = null;
    target.button_deleteLeaguercard = null;
    target.imageView_cardBg = null;
    target.imageView_shopImage = null;
    target.textView_privilegeInfo = null;
    target.textView_useInfo = null;
    target.textView_craeteDate = null;
    target.textView_shopName = null;
    target.textView_editSellerShop = null;
    target.textView_editLeaguerCardInfo = null;
  }
}
