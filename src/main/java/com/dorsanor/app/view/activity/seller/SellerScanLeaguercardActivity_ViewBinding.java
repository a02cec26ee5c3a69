/*
 * Binds the three @BindView fields of SellerScanLeaguercardActivity by finding each id under a
 * source view, and nulls them again on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set. findRequiredViewAsType throws if
 * an id is missing or the view has another class, and the quoted field name shows in that error.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerScanLeaguercardActivity_ViewBinding implements Unbinder {
  private SellerScanLeaguercardActivity target;

  @UiThread
  public SellerScanLeaguercardActivity_ViewBinding(SellerScanLeaguercardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerScanLeaguercardActivity_ViewBinding(SellerScanLeaguercardActivity target,
      View source) {
    this.target = target;

    // All three must be present in activity_seller_scan_leaguercard, or binding fails here.
    target.editText_leaguercardNumber = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardNumber, "field 'editText_leaguercardNumber'", EditText.class);
    target.linearlayout_scanQrcode = Utils.findRequiredViewAsType(source, R.id.linearlayout_scanQrcode, "field 'linearlayout_scanQrcode'", LinearLayout.class);
    target.linearLayout_cashNext = Utils.findRequiredViewAsType(source, R.id.linearLayout_cashNext, "field 'linearLayout_cashNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerScanLeaguercardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and onClick or onActivityResult would fail
    // if run.
    target.editText_leaguercardNumber = null;
    target.linearlayout_scanQrcode = null;
    target.linearLayout_cashNext = null;
  }
}
