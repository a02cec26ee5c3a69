/*
 * Binds the views of the certificate submission screen into the fields of
 * SubmitCertificateActivity, then releases them again under ButterKnife's Unbinder contract. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each view by id and casts it to the widget type the field declares.
 * unbind() nulls the same sixteen fields. unbind() may succeed only once per binding, because a
 * second call finds the target already cleared and throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SubmitCertificateActivity_ViewBinding implements Unbinder {
  private SubmitCertificateActivity target;

  @UiThread
  public SubmitCertificateActivity_ViewBinding(SubmitCertificateActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCertificateActivity_ViewBinding(SubmitCertificateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the description string, if the id is missing from the
    // layout or the view is not of the given class. Layout ids and field types must therefore stay
    // in step.
    target.textView_agreement = Utils.findRequiredViewAsType(source, R.id.textView_agreement, "field 'textView_agreement'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_shopAddress = Utils.findRequiredViewAsType(source, R.id.textView_shopAddress, "field 'textView_shopAddress'", TextView.class);
    target.imageView_yyzz = Utils.findRequiredViewAsType(source, R.id.imageView_yyzz, "field 'imageView_yyzz'", ImageView.class);
    target.sfz_zm = Utils.findRequiredViewAsType(source, R.id.sfz_zm, "field 'sfz_zm'", ImageView.class);
    target.sfz_fm = Utils.findRequiredViewAsType(source, R.id.sfz_fm, "field 'sfz_fm'", ImageView.class);
    target.editText_accountName = Utils.findRequiredViewAsType(source, R.id.editText_accountName, "field 'editText_accountName'", EditText.class);
    target.editText_bankcardNum = Utils.findRequiredViewAsType(source, R.id.editText_bankcardNum, "field 'editText_bankcardNum'", EditText.class);
    target.editText_unionCode = Utils.findRequiredViewAsType(source, R.id.editText_unionCode, "field 'editText_unionCode'", EditText.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.relativLayout_accountType = Utils.findRequiredViewAsType(source, R.id.relativLayout_accountType, "field 'relativLayout_accountType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_branchank = Utils.findRequiredViewAsType(source, R.id.relativLayout_branchank, "field 'relativLayout_branchank'", RelativeLayout.class);
    target.editText_depositBranchank = Utils.findRequiredViewAsType(source, R.id.editText_depositBranchank, "field 'editText_depositBranchank'", EditText.class);
    // Both "cleanEditText" fields are bound with EditText as the type, so any EditText subclass
    // placed in the layout passes the cast.
    target.cleanEditText_accountType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_accountType, "field 'cleanEditText_accountType'", EditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCertificateActivity target = this.target;
    // A null target marks a binding that was already released, so a repeated unbind() fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    // Nulling each view reference means the activity object no longer keeps its view tree
    // reachable after unbinding.
    target.textView_agreement = null;
    target.textView_shopName = null;
    target.textView_shopAddress = null;
    target.imageView_yyzz = null;
    target.sfz_zm = null;
    target.sfz_fm = null;
    target.editText_accountName = null;
    target.editText_bankcardNum = null;
    target.editText_unionCode = null;
    target.button_submit = null;
    target.relativLayout_accountType = null;
    target.relativLayout_city = null;
    target.relativLayout_branchank = null;
    target.editText_depositBranchank = null;
    target.cleanEditText_accountType = null;
    target.cleanEditText_city = null;
  }
}
