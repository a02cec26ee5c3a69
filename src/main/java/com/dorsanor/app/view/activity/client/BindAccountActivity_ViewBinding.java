/*
 * Connects the ten row and status views of a BindAccountActivity to its fields by resource id and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. Either constructor throws if a view is missing, so
 * the layout must contain every id listed. After unbind the instance holds no activity and cannot
 * be unbound again.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The decor view is the root of the whole window, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout; the
    // quoted text names the field in that error.
    target.relativLayout_wechat =
        Utils.findRequiredViewAsType(
            source, R.id.relativLayout_wechat, "field 'relativLayout_wechat'",
            RelativeLayout.class);
    target.relativLayout_bindPhone =
        Utils.findRequiredViewAsType(
            source, R.id.relativLayout_bindPhone, "field 'relativLayout_bindPhone'",
            RelativeLayout.class);
    target.relativLayout_bindIdentificate =
        Utils.findRequiredViewAsType(
            source, R.id.relativLayout_bindIdentificate, "field 'relativLayout_bindIdentificate'",
            RelativeLayout.class);
    target.relativLayout_bindAlipay =
        Utils.findRequiredViewAsType(
            source, R.id.relativLayout_bindAlipay, "field 'relativLayout_bindAlipay'",
            RelativeLayout.class);
    target.relativLayout_sesameCredit =
        Utils.findRequiredViewAsType(
            source, R.id.relativLayout_sesameCredit, "field 'relativLayout_sesameCredit'",
            RelativeLayout.class);
    // The status texts use the same lookup, checked against TextView instead.
    target.textView_wechatState =
        Utils.findRequiredViewAsType(
            source, R.id.textView_wechatState, "field 'textView_wechatState'", TextView.class);
    target.textView_bindPhoneState =
        Utils.findRequiredViewAsType(
            source, R.id.textView_bindPhoneState, "field 'textView_bindPhoneState'",
            TextView.class);
    target.textView_identificateState =
        Utils.findRequiredViewAsType(
            source, R.id.textView_identificateState, "field 'textView_identificateState'",
            TextView.class);
    target.textView_alipayState =
        Utils.findRequiredViewAsType(
            source, R.id.textView_alipayState, "field 'textView_alipayState'", TextView.class);
    target.textView_sesameCreditState =
        Utils.findRequiredViewAsType(
            source, R.id.textView_sesameCreditState, "field 'textView_sesameCreditState'",
            TextView.class);
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running twice.
    this.target = null;

    // Nulling every bound field drops the activity's references to these views.
    target.relativLayout_wechat = null;
    target.relativLayout_bindPhone = null;
    target.relativLayout_bindIdentificate = null;
    target.relativLayout_bindAlipay = null;
    target.relativLayout_sesameCredit = null;
    target.textView_wechatState = null;
    target.textView_bindPhoneState = null;
    target.textView_identificateState = null;
    target.textView_alipayState = null;
    target.textView_sesameCreditState = null;
  }
}
