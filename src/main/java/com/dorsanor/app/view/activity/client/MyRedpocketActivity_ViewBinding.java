/*
 * Finds the seven views MyRedpocketActivity binds by id: the SpringView, the list, the two texts
 * for the selection message and discount, the rule text, the confirm button and the selection
 * layout. It stores each in the matching field, and unbind sets them all back to null.
 * findRequiredViewAsType fails on a missing id or a wrong view type, so the layout must contain
 * all seven, even though the activity may later hide the selection layout.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyRedpocketActivity_ViewBinding implements Unbinder {
  private MyRedpocketActivity target;

  @UiThread
  public MyRedpocketActivity_ViewBinding(MyRedpocketActivity target) {
    // Uses the whole window as the search root, which needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedpocketActivity_ViewBinding(MyRedpocketActivity target, View source) {
    // target is kept so that unbind can clear the same activity's fields later.
    this.target = target;

    target.springView_redPockets = Utils.findRequiredViewAsType(source, R.id.springView_redPockets, "field 'springView_redPockets'", SpringView.class);
    target.recyclerView_redPockets = Utils.findRequiredViewAsType(source, R.id.recyclerView_redPockets, "field 'recyclerView_redPockets'", RecyclerView.class);
    target.textView_msg = Utils.findRequiredViewAsType(source, R.id.textView_msg, "field 'textView_msg'", TextView.class);
    target.textView_redpocketDiscount = Utils.findRequiredViewAsType(source, R.id.textView_redpocketDiscount, "field 'textView_redpocketDiscount'", TextView.class);
    target.textView_redpocketRule = Utils.findRequiredViewAsType(source, R.id.textView_redpocketRule, "field 'textView_redpocketRule'", TextView.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.linearLayou_selectCoupon = Utils.findRequiredViewAsType(source, R.id.linearLayou_selectCoupon, "field 'linearLayou_selectCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedpocketActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views once it is unbound.
    target.springView_redPockets = null;
    target.recyclerView_redPockets = null;
    target.textView_msg = null;
    target.textView_redpocketDiscount = null;
    target.textView_redpocketRule = null;
    target.button_confirm = null;
    target.linearLayou_selectCoupon = null;
  }
}
