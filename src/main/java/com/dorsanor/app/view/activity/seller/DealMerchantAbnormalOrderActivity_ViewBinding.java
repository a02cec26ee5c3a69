/*
 * Binds the abnormal-order screen's views by resource id: the submit button, the two proof images
 * and the four text fields. unbind sets the same seven fields back to null. The one-argument
 * constructor searches the window's decor view, so the layout must be set before binding. A view
 * that is absent or of another type makes findRequiredViewAsType throw, naming the field.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class DealMerchantAbnormalOrderActivity_ViewBinding implements Unbinder {
  private DealMerchantAbnormalOrderActivity target;

  public DealMerchantAbnormalOrderActivity_ViewBinding(DealMerchantAbnormalOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealMerchantAbnormalOrderActivity_ViewBinding(DealMerchantAbnormalOrderActivity target,
                                                       View source) {
    this.target = target;

    // Each lookup both finds the view and checks its type against the class given, so a layout
    // change to another widget type fails here and not later.
    target.button_submitUpload = Utils.findRequiredViewAsType(source, R.id.button_submitUpload, "field 'button_submitUpload'", Button.class);
    target.imageView_proof1 = Utils.findRequiredViewAsType(source, R.id.imageView_proof1, "field 'imageView_proof1'", ImageView.class);
    target.imageView_proof2 = Utils.findRequiredViewAsType(source, R.id.imageView_proof2, "field 'imageView_proof2'", ImageView.class);
    target.editText_industryBelong = Utils.findRequiredViewAsType(source, R.id.editText_industryBelong, "field 'editText_industryBelong'", EditText.class);
    target.editText_mainBusiness = Utils.findRequiredViewAsType(source, R.id.editText_mainBusiness, "field 'editText_mainBusiness'", EditText.class);
    target.editText_orderUsetype = Utils.findRequiredViewAsType(source, R.id.editText_orderUsetype, "field 'editText_orderUsetype'", EditText.class);
    target.editText_productComposition = Utils.findRequiredViewAsType(source, R.id.editText_productComposition, "field 'editText_productComposition'", EditText.class);
  }

  @Override
  public void unbind() {
    DealMerchantAbnormalOrderActivity target = this.target;
    // Unbinding twice throws, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views that are not nulled here would stay reachable from the activity after unbind.
    target.button_submitUpload = null;
    target.imageView_proof1 = null;
    target.imageView_proof2 = null;
    target.editText_industryBelong = null;
    target.editText_mainBusiness = null;
    target.editText_orderUsetype = null;
    target.editText_productComposition = null;
  }
}
