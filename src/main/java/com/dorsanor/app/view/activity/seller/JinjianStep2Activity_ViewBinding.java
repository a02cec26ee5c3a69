/*
 * Looks up the step-2 activity's input fields and layout rows under a root view and assigns them
 * to the activity's fields, following ButterKnife's Unbinder contract. Unlike step 1, it attaches
 * no click listeners, so unbind() only clears fields. The one-argument constructor searches the
 * window's decor view, and the two-argument form searches a caller-supplied root. unbind() may run
 * once; a second call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

@SuppressWarnings("ALL")
public class JinjianStep2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is the only state the guard in unbind() checks.
   */
  private JinjianStep2Activity target;

  /**
   * The activity's content view must be set first, or the required lookups fail.
   */
  public JinjianStep2Activity_ViewBinding(JinjianStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or has the wrong type; a failure leaves
   * earlier fields set and later ones null.
   */
  public JinjianStep2Activity_ViewBinding(JinjianStep2Activity target, View source) {
    this.target = target;

    // Most inputs are CleanableEditText, an app widget, so the layout must declare that exact
    // class for these ids or the typed lookup throws.
    target.editText_sellerName = Utils.findRequiredViewAsType(source, R.id.editText_sellerName, "field 'editText_sellerName'", CleanableEditText.class);
    target.cleanEditText_sellerShortName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerShortName, "field 'cleanEditText_sellerShortName'", CleanableEditText.class);
    target.cleanEditText_sellerType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerType, "field 'cleanEditText_sellerType'", CleanableEditText.class);
    target.cleanEditText_addressDetail = Utils.findRequiredViewAsType(source, R.id.cleanEditText_addressDetail, "field 'cleanEditText_addressDetail'", CleanableEditText.class);
    target.editText_customServiceContact = Utils.findRequiredViewAsType(source, R.id.editText_customServiceContact, "field 'editText_customServiceContact'", CleanableEditText.class);
    target.editText_corporationName = Utils.findRequiredViewAsType(source, R.id.editText_corporationName, "field 'editText_corporationName'", CleanableEditText.class);
    target.cleanEditText_certificateNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificateNumber, "field 'cleanEditText_certificateNumber'", CleanableEditText.class);
    target.cleanEditText_certificateNumber_time = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificateNumber_time, "field 'cleanEditText_certificateNumber_time'", CleanableEditText.class);
    target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
    target.cleanEditText_email = Utils.findRequiredViewAsType(source, R.id.cleanEditText_email, "field 'cleanEditText_email'", CleanableEditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", CleanableEditText.class);
    target.cleanEditText_industryType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_industryType, "field 'cleanEditText_industryType'", CleanableEditText.class);
    target.cleanEditText_shopType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopType, "field 'cleanEditText_shopType'", CleanableEditText.class);
    target.cleanEditText_registrationNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_registrationNumber, "field 'cleanEditText_registrationNumber'", CleanableEditText.class);
    // These four RelativeLayout rows are bound as containers only; this class registers no
    // handlers on them.
    target.relativLayout_sellerType = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerType, "field 'relativLayout_sellerType'", RelativeLayout.class);
    target.relativLayout_industryType = Utils.findRequiredViewAsType(source, R.id.relativLayout_industryType, "field 'relativLayout_industryType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_shopType = Utils.findRequiredViewAsType(source, R.id.relativLayout_shopType, "field 'relativLayout_shopType'", RelativeLayout.class);
    target.llGs = Utils.findRequiredViewAsType(source, R.id.ll_gs, "field 'llGs'", LinearLayout.class);
    // R.id.ll_yyzz is also looked up by the step-1 binding, but each lookup is scoped to its own
    // source view, so each activity gets the view from its own layout.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    target.cleanEditText_yyzzfzsj = Utils.findRequiredViewAsType(source, R.id.cleanEditText_yyzzfzsj, "field 'cleanEditText_yyzzfzsj'", CleanableEditText.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the reference first, so a second unbind() call fails at the null check
    // instead of clearing fields again.
    JinjianStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views; after unbind() the
    // fields are null.
    target.editText_sellerName = null;
    target.cleanEditText_sellerShortName = null;
    target.cleanEditText_sellerType = null;
    target.cleanEditText_addressDetail = null;
    target.editText_customServiceContact = null;
    target.editText_corporationName = null;
    target.cleanEditText_certificateNumber = null;
    target.cleanEditText_certificateNumber_time = null;
    target.cleanEditText_mobilePhone = null;
    target.cleanEditText_email = null;
    target.cleanEditText_city = null;
    target.cleanEditText_industryType = null;
    target.cleanEditText_shopType = null;
    target.cleanEditText_registrationNumber = null;
    target.relativLayout_sellerType = null;
    target.relativLayout_industryType = null;
    target.relativLayout_city = null;
    target.relativLayout_shopType = null;
    target.llGs = null;
    target.llYyzz = null;
    target.cleanEditText_yyzzfzsj = null;
  }
}
