/*
 * Connects the twenty view fields of SellerHeartDataActivity to the views of its layout, and later
 * clears them. The constructor looks up each id under a source view and casts the view to the
 * field's type. unbind sets every field back to null and forgets the target, so it works once per
 * binding.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class SellerHeartDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private SellerHeartDataActivity target;

  public SellerHeartDataActivity_ViewBinding(SellerHeartDataActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set on the activity
    // first or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SellerHeartDataActivity_ViewBinding(SellerHeartDataActivity target, View source) {
    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // another type; the quoted field name goes into that message.
    this.target = target;

    // These are the three photo rows that initView makes clickable and that onClick tells apart by
    // id.
    target.linearLayout_frontPhoto = Utils.findRequiredViewAsType(source, R.id.linearLayout_frontPhoto, "field 'linearLayout_frontPhoto'", LinearLayout.class);
    target.linearLayout_backPhoto = Utils.findRequiredViewAsType(source, R.id.linearLayout_backPhoto, "field 'linearLayout_backPhoto'", LinearLayout.class);
    target.linearLayout_businessLicencePhoto = Utils.findRequiredViewAsType(source, R.id.linearLayout_businessLicencePhoto, "field 'linearLayout_businessLicencePhoto'", LinearLayout.class);
    // Plain text views hold the merchant name and bank name; the other text values go into
    // CleanableEditText fields.
    target.textView_sellerName = Utils.findRequiredViewAsType(source, R.id.textView_sellerName, "field 'textView_sellerName'", TextView.class);
    target.textView_depositBankname = Utils.findRequiredViewAsType(source, R.id.textView_depositBankname, "field 'textView_depositBankname'", TextView.class);
    target.cleanEditText_sellerShortName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerShortName, "field 'cleanEditText_sellerShortName'", CleanableEditText.class);
    target.cleanEditText_addressDetail = Utils.findRequiredViewAsType(source, R.id.cleanEditText_addressDetail, "field 'cleanEditText_addressDetail'", CleanableEditText.class);
    target.cleanEditText_owner = Utils.findRequiredViewAsType(source, R.id.cleanEditText_owner, "field 'cleanEditText_owner'", CleanableEditText.class);
    target.cleanEditText_ownerPhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_ownerPhone, "field 'cleanEditText_ownerPhone'", CleanableEditText.class);
    target.cleanEditText_certificate = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificate, "field 'cleanEditText_certificate'", CleanableEditText.class);
    target.cleanEditText_customServiceContact = Utils.findRequiredViewAsType(source, R.id.cleanEditText_customServiceContact, "field 'cleanEditText_customServiceContact'", CleanableEditText.class);
    target.cleanEditText_accountHolder = Utils.findRequiredViewAsType(source, R.id.cleanEditText_accountHolder, "field 'cleanEditText_accountHolder'", CleanableEditText.class);
    target.cleanEditText_depositNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositNumber, "field 'cleanEditText_depositNumber'", CleanableEditText.class);
    target.cleanEditText_depositBranchBank = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositBranchBank, "field 'cleanEditText_depositBranchBank'", CleanableEditText.class);
    target.cleanEditText_unionpayNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_unionpayNumber, "field 'cleanEditText_unionpayNumber'", CleanableEditText.class);
    target.cleanEditText_dealCertificateNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_dealCertificateNumber, "field 'cleanEditText_dealCertificateNumber'", CleanableEditText.class);
    target.cleanEditText_dealMobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_dealMobilePhone, "field 'cleanEditText_dealMobilePhone'", CleanableEditText.class);
    // These are the image views that setData loads with GlideUtil.
    target.imageView_frontImage = Utils.findRequiredViewAsType(source, R.id.imageView_frontImage, "field 'imageView_frontImage'", ImageView.class);
    target.imageView_backImage = Utils.findRequiredViewAsType(source, R.id.imageView_backImage, "field 'imageView_backImage'", ImageView.class);
    target.imageView_licence = Utils.findRequiredViewAsType(source, R.id.imageView_licence, "field 'imageView_licence'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are.
    SellerHeartDataActivity target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, dropping the activity's references to
    // the views. A field added to one list needs a matching line in the other.
    target.linearLayout_frontPhoto = null;
    target.linearLayout_backPhoto = null;
    target.linearLayout_businessLicencePhoto = null;
    target.textView_sellerName = null;
    target.textView_depositBankname = null;
    target.cleanEditText_sellerShortName = null;
    target.cleanEditText_addressDetail = null;
    target.cleanEditText_owner = null;
    target.cleanEditText_ownerPhone = null;
    target.cleanEditText_certificate = null;
    target.cleanEditText_customServiceContact = null;
    target.cleanEditText_accountHolder = null;
    target.cleanEditText_depositNumber = null;
    target.cleanEditText_depositBranchBank = null;
    target.cleanEditText_unionpayNumber = null;
    target.cleanEditText_dealCertificateNumber = null;
    target.cleanEditText_dealMobilePhone = null;
    target.imageView_frontImage = null;
    target.imageView_backImage = null;
    target.imageView_licence = null;
  }
}
