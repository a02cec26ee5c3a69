/*
 * Connects a ShopenterInfoActivity to fourteen views of its layout (nine text boxes, four
 * clickable rows and the next-step button) and disconnects them again. The two-argument
 * constructor finds each view by id under a root view, casts it and assigns the activity's field.
 * unbind forgets the activity and nulls the same fourteen fields. The activity's initView adds
 * listeners to these fields, so they must be bound before it runs.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ShopenterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept for unbind; it is null afterwards, which marks the bindings as cleared.
   */
  private ShopenterInfoActivity target;

  public ShopenterInfoActivity_ViewBinding(ShopenterInfoActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopenterInfoActivity_ViewBinding(ShopenterInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class; the quoted
    // name is used only in that message. Binding stops at the first failure, leaving later fields
    // unset.
    target.editText_selectCity = Utils.findRequiredViewAsType(source, R.id.editText_selectCity, "field 'editText_selectCity'", EditText.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    target.editText_shopSimpleName = Utils.findRequiredViewAsType(source, R.id.editText_shopSimpleName, "field 'editText_shopSimpleName'", EditText.class);
    target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
    target.editText_selectCatagery = Utils.findRequiredViewAsType(source, R.id.editText_selectCatagery, "field 'editText_selectCatagery'", EditText.class);
    target.editText_contactPerson = Utils.findRequiredViewAsType(source, R.id.editText_contactPerson, "field 'editText_contactPerson'", EditText.class);
    target.editText_phoneNumber = Utils.findRequiredViewAsType(source, R.id.editText_phoneNumber, "field 'editText_phoneNumber'", EditText.class);
    target.editText_email = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editText_email'", EditText.class);
    target.editText_shopHours = Utils.findRequiredViewAsType(source, R.id.editText_shopHours, "field 'editText_shopHours'", EditText.class);
    target.relativLayout_editBusinessHours = Utils.findRequiredViewAsType(source, R.id.relativLayout_editBusinessHours, "field 'relativLayout_editBusinessHours'", RelativeLayout.class);
    target.relativLayout_selectAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectAddress, "field 'relativLayout_selectAddress'", RelativeLayout.class);
    target.relativLayout_selectCity = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectCity, "field 'relativLayout_selectCity'", RelativeLayout.class);
    target.relativLayout_selectCatagery = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectCatagery, "field 'relativLayout_selectCatagery'", RelativeLayout.class);
    target.button_nextStep = Utils.findRequiredViewAsType(source, R.id.button_nextStep, "field 'button_nextStep'", Button.class);
  }

  @Override
  public void unbind() {
    ShopenterInfoActivity target = this.target;
    // A second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on; using them
    // afterwards throws NullPointerException.
    target.editText_selectCity = null;
    target.editText_shopName = null;
    target.editText_shopSimpleName = null;
    target.editText_selectAddress = null;
    target.editText_selectCatagery = null;
    target.editText_contactPerson = null;
    target.editText_phoneNumber = null;
    target.editText_email = null;
    target.editText_shopHours = null;
    target.relativLayout_editBusinessHours = null;
    target.relativLayout_selectAddress = null;
    target.relativLayout_selectCity = null;
    target.relativLayout_selectCatagery = null;
    target.button_nextStep = null;
  }
}
