/*
 * Finds the five views of the shop-entry screen, two text views, two circular step images and a
 * button, and assigns them to the activity's fields. unbind nulls those fields again. The same
 * instance binds once on construction and can be unbound only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageShopActivity_ViewBinding implements Unbinder {
  private ManageShopActivity target;

  @UiThread
  public ManageShopActivity_ViewBinding(ManageShopActivity target) {
    // Uses the activity's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageShopActivity_ViewBinding(ManageShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // mismatch fails here with the field name in the message.
    target.textView_shopEnterStatue = Utils.findRequiredViewAsType(source, R.id.textView_shopEnterStatue, "field 'textView_shopEnterStatue'", TextView.class);
    target.textView_enterTip = Utils.findRequiredViewAsType(source, R.id.textView_enterTip, "field 'textView_enterTip'", TextView.class);
    target.imageView_step1 = Utils.findRequiredViewAsType(source, R.id.imageView_step1, "field 'imageView_step1'", CircleImageView.class);
    target.imageView_step2 = Utils.findRequiredViewAsType(source, R.id.imageView_step2, "field 'imageView_step2'", CircleImageView.class);
    target.button_shopEnter = Utils.findRequiredViewAsType(source, R.id.button_shopEnter, "field 'button_shopEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageShopActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_shopEnterStatue = null;
    target.textView_enterTip = null;
    target.imageView_step1 = null;
    target.imageView_step2 = null;
    target.button_shopEnter = null;
  }
}
