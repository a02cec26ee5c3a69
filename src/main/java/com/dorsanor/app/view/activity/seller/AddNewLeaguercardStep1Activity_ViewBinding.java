/*
 * Binds each view field of AddNewLeaguercardStep1Activity to the view with the matching id, and
 * clears those fields again on unbind. The constructor fills all fields at once. unbind sets the
 * same fields back to null and may run only once per binding.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddNewLeaguercardStep1Activity_ViewBinding implements Unbinder {
  /**
   * Keeps the bound activity so unbind can reach its fields; unbind sets it to null.
   */
  private AddNewLeaguercardStep1Activity target;

  public AddNewLeaguercardStep1Activity_ViewBinding(AddNewLeaguercardStep1Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every field under the given source view in a single pass.
   */
  public AddNewLeaguercardStep1Activity_ViewBinding(AddNewLeaguercardStep1Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not of the given
    // class. The quoted field name appears in that error, so a wrong layout id fails here, at
    // binding time.
    target.recyclerView_bg = Utils.findRequiredViewAsType(source, R.id.recyclerView_bg, "field 'recyclerView_bg'", RecyclerView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils.findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
    target.imageView_cardBg = Utils.findRequiredViewAsType(source, R.id.imageView_cardBg, "field 'imageView_cardBg'", ImageView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", CircleImageView.class);
    target.imageView_cardType = Utils.findRequiredViewAsType(source, R.id.imageView_cardType, "field 'imageView_cardType'", ImageView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_leaguercardName = Utils.findRequiredViewAsType(source, R.id.textView_leaguercardName, "field 'textView_leaguercardName'", TextView.class);
    target.textView_cardType = Utils.findRequiredViewAsType(source, R.id.textView_cardType, "field 'textView_cardType'", TextView.class);
    target.frameLayout_uploadImage = Utils.findRequiredViewAsType(source, R.id.frameLayout_uploadImage, "field 'frameLayout_uploadImage'", FrameLayout.class);
    target.linearLayout_ifDiscount = Utils.findRequiredViewAsType(source, R.id.linearLayout_ifDiscount, "field 'linearLayout_ifDiscount'", LinearLayout.class);
    target.linearLayout_discount = Utils.findRequiredViewAsType(source, R.id.linearLayout_discount, "field 'linearLayout_discount'", LinearLayout.class);
    target.button_chooseOk = Utils.findRequiredViewAsType(source, R.id.button_chooseOk, "field 'button_chooseOk'", Button.class);
    target.checkbox_ifDiscount = Utils.findRequiredViewAsType(source, R.id.checkbox_ifDiscount, "field 'checkbox_ifDiscount'", CheckBox.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    target.editText_leaguercardName = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardName, "field 'editText_leaguercardName'", EditText.class);
    target.editText_leaguercardDiscount = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardDiscount, "field 'editText_leaguercardDiscount'", EditText.class);
    // This field is declared as an EditText, so the view with this id in the layout must be one as
    // well.
    target.editText_moreSetting = Utils.findRequiredViewAsType(source, R.id.editText_moreSetting, "field 'editText_moreSetting'", EditText.class);
    target.linearLayout_moreSetting = Utils.findRequiredViewAsType(source, R.id.linearLayout_moreSetting, "field 'linearLayout_moreSetting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target first so the field can be cleared before the views are released.
    AddNewLeaguercardStep1Activity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes any later unbind call hit the check above.
    this.target = null;

    // Nulls every bound field so the views are no longer reachable through the activity. Code that
    // runs after unbind must not use these fields.
    target.recyclerView_bg = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
    target.imageView_cardBg = null;
    target.imageView_shopImage = null;
    target.imageView_cardType = null;
    target.textView_shopName = null;
    target.textView_leaguercardName = null;
    target.textView_cardType = null;
    target.frameLayout_uploadImage = null;
    target.linearLayout_ifDiscount = null;
    target.linearLayout_discount = null;
    target.button_chooseOk = null;
    target.checkbox_ifDiscount = null;
    target.editText_shopName = null;
    target.editText_leaguercardName = null;
    target.editText_leaguercardDiscount = null;
    target.editText_moreSetting = null;
    target.linearLayout_moreSetting = null;
  }
}
