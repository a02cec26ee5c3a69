/*
 * Links the ten @BindView fields of SellerSettingActivity to views found by id, and cuts those
 * links on unbind. There are nine RelativeLayout rows and the TextView that shows the tts state.
 * The only state the binding keeps is target, the activity, from construction until unbind.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerSettingActivity_ViewBinding implements Unbinder {
  private SellerSettingActivity target;

  @UiThread
  public SellerSettingActivity_ViewBinding(SellerSettingActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerSettingActivity_ViewBinding(SellerSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from activity_seller_setting or the view has another
    // class, naming the quoted field in the error. Lookup order does not matter; for example,
    // textView_ttsSwitch is bound between two rows.
    target.relativLayout_baseInfo = Utils.findRequiredViewAsType(source, R.id.relativLayout_baseInfo, "field 'relativLayout_baseInfo'", RelativeLayout.class);
    target.relativLayout_heartData = Utils.findRequiredViewAsType(source, R.id.relativLayout_heartData, "field 'relativLayout_heartData'", RelativeLayout.class);
    target.relativLayout_leaguerModel = Utils.findRequiredViewAsType(source, R.id.relativLayout_leaguerModel, "field 'relativLayout_leaguerModel'", RelativeLayout.class);
    target.relativLayout_myQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_myQrcode, "field 'relativLayout_myQrcode'", RelativeLayout.class);
    target.relativLayout_suggestion = Utils.findRequiredViewAsType(source, R.id.relativLayout_suggestion, "field 'relativLayout_suggestion'", RelativeLayout.class);
    target.relativLayout_aboutUs = Utils.findRequiredViewAsType(source, R.id.relativLayout_aboutUs, "field 'relativLayout_aboutUs'", RelativeLayout.class);
    target.relativLayout_tts = Utils.findRequiredViewAsType(source, R.id.relativLayout_tts, "field 'relativLayout_tts'", RelativeLayout.class);
    target.relativLayout_shopData = Utils.findRequiredViewAsType(source, R.id.relativLayout_shopData, "field 'relativLayout_shopData'", RelativeLayout.class);
    target.textView_ttsSwitch = Utils.findRequiredViewAsType(source, R.id.textView_ttsSwitch, "field 'textView_ttsSwitch'", TextView.class);
    target.relativLayout_get_gift = Utils.findRequiredViewAsType(source, R.id.relativLayout_get_gift, "field 'relativLayout_get_gift'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerSettingActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; code that touches them after this sees null.
    target.relativLayout_baseInfo = null;
    target.relativLayout_heartData = null;
    target.relativLayout_leaguerModel = null;
    target.relativLayout_myQrcode = null;
    target.relativLayout_suggestion = null;
    target.relativLayout_aboutUs = null;
    target.relativLayout_tts = null;
    target.relativLayout_shopData = null;
    target.textView_ttsSwitch = null;
    target.relativLayout_get_gift = null;
  }
}
