/*
 * Looks up twenty views of JinjianStep3Activity's layout by resource id, stores them in the
 * activity's fields, and clears them again on unbind, following ButterKnife's Unbinder contract.
 * The one-argument constructor searches the window's decor view; the two-argument one searches any
 * root view given. Every lookup is required: a missing id, or a view of another class, makes the
 * constructor throw with the field named in the message. unbind may run once and nulls every field
 * it set, so the activity stops holding its views.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class JinjianStep3Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were bound; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private JinjianStep3Activity target;

  public JinjianStep3Activity_ViewBinding(JinjianStep3Activity target) {
    // The decor view only holds these ids once the activity's content view has been set, so this
    // must run after that or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public JinjianStep3Activity_ViewBinding(JinjianStep3Activity target, View source) {
    this.target = target;

    // The quoted text only appears in the error raised when the id is absent or the view has the
    // wrong class; the class passed must fit the field's declared type.
    target.relativLayout_accountType = Utils.findRequiredViewAsType(source, R.id.relativLayout_accountType, "field 'relativLayout_accountType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_branchank = Utils.findRequiredViewAsType(source, R.id.relativLayout_branchank, "field 'relativLayout_branchank'", RelativeLayout.class);
    target.cleanEditText_depositOwner = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositOwner, "field 'cleanEditText_depositOwner'", CleanableEditText.class);
    target.cleanEditText_depositNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_depositNumber, "field 'cleanEditText_depositNumber'", CleanableEditText.class);
    target.cleanEditText_accountType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_accountType, "field 'cleanEditText_accountType'", CleanableEditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", CleanableEditText.class);
    // Bound as CleanableEditText like the other input fields, so the field's declared type must
    // accept that class.
    target.editText_depositBranchank = Utils.findRequiredViewAsType(source, R.id.editText_depositBranchank, "field 'editText_depositBranchank'", CleanableEditText.class);
    target.cleanEditText_unionpayNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_unionpayNumber, "field 'cleanEditText_unionpayNumber'", CleanableEditText.class);
    target.cleanEditText_certificateNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificateNumber, "field 'cleanEditText_certificateNumber'", CleanableEditText.class);
    target.cleanEditText_cardOwnerAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_cardOwnerAddress, "field 'cleanEditText_cardOwnerAddress'", CleanableEditText.class);
    // Here the field names differ from the ids (textView_hb goes into mTextViewHb), so renaming a
    // layout id changes only the R.id argument and the field stays as it is.
    target.mTextViewHb = Utils.findRequiredViewAsType(source, R.id.textView_hb, "field 'mTextViewHb'", TextView.class);
    target.mCleanEditTextHb = Utils.findRequiredViewAsType(source, R.id.cleanEditText_hb, "field 'mCleanEditTextHb'", CleanableEditText.class);
    target.mRelativLayoutHb = Utils.findRequiredViewAsType(source, R.id.relativLayout_hb, "field 'mRelativLayoutHb'", RelativeLayout.class);
    // Three LinearLayout containers are bound here, each followed by an ImageView.
    target.llSkrsfz = Utils.findRequiredViewAsType(source, R.id.ll_skrsfz, "field 'llSkrsfz'", LinearLayout.class);
    target.imageViewMtz = Utils.findRequiredViewAsType(source, R.id.imageView_mtz, "field 'imageViewMtz'", ImageView.class);
    target.llSkrsfzfm = Utils.findRequiredViewAsType(source, R.id.ll_skrsfzfm, "field 'llSkrsfzfm'", LinearLayout.class);
    target.imageViewMtz1fm = Utils.findRequiredViewAsType(source, R.id.imageView_mtz1fm, "field 'imageViewMtz1fm'", ImageView.class);
    target.llSkrzmz = Utils.findRequiredViewAsType(source, R.id.ll_skrzmz, "field 'llSkrzmz'", LinearLayout.class);
    target.imageViewZmz = Utils.findRequiredViewAsType(source, R.id.imageView_zmz, "field 'imageViewZmz'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets the method clear this.target before it touches the
    // activity's fields.
    JinjianStep3Activity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so none keeps a view of the
    // discarded window.
    target.relativLayout_accountType = null;
    target.relativLayout_city = null;
    target.relativLayout_branchank = null;
    target.cleanEditText_depositOwner = null;
    target.cleanEditText_depositNumber = null;
    target.cleanEditText_accountType = null;
    target.cleanEditText_city = null;
    target.editText_depositBranchank = null;
    target.cleanEditText_unionpayNumber = null;
    target.cleanEditText_certificateNumber = null;
    target.cleanEditText_cardOwnerAddress = null;
    target.mTextViewHb = null;
    target.mCleanEditTextHb = null;
    target.mRelativLayoutHb = null;
    target.llSkrsfz = null;
    target.imageViewMtz = null;
    target.llSkrsfzfm = null;
    target.imageViewMtz1fm = null;
    target.llSkrzmz = null;
    target.imageViewZmz = null;
  }
}
