/*
 * Connects the eight view fields of GroupbuyPayActivity to views found by id in a source view, and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * source, so it needs the content view to be set already. Each lookup throws an exception naming
 * the field when the id is missing or the view has the wrong type. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dorsanor.app.R;

public class GroupbuyPayActivity_ViewBinding implements Unbinder {
  private GroupbuyPayActivity target;

  public GroupbuyPayActivity_ViewBinding(GroupbuyPayActivity target) {
    // getDecorView covers the whole window, so ids set by the activity's content layout are found
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  public GroupbuyPayActivity_ViewBinding(GroupbuyPayActivity target, View source) {
    this.target = target;

    target.radioGroup_payWays = Utils.findRequiredViewAsType(source, R.id.radioGroup_payWays, "field 'radioGroup_payWays'", RadioGroup.class);
    target.textView_groupbuyName = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyName, "field 'textView_groupbuyName'", TextView.class);
    target.textView_totalPrice = Utils.findRequiredViewAsType(source, R.id.textView_totalPrice, "field 'textView_totalPrice'", TextView.class);
    target.textView_redpocketDiscount = Utils.findRequiredViewAsType(source, R.id.textView_redpocketDiscount, "field 'textView_redpocketDiscount'", TextView.class);
    target.textView_dealPrice = Utils.findRequiredViewAsType(source, R.id.textView_dealPrice, "field 'textView_dealPrice'", TextView.class);
    target.button_payNow = Utils.findRequiredViewAsType(source, R.id.button_payNow, "field 'button_payNow'", Button.class);
    target.linearLayou_redPocket = Utils.findRequiredViewAsType(source, R.id.linearLayou_redPocket, "field 'linearLayou_redPocket'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    GroupbuyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup_payWays = null;
    target.textView_groupbuyName = null;
    target.textView_totalPrice = null;
    target.textView_redpocketDiscount = null;
    target.textView_dealPrice = null;
    target.button_payNow = null;
    target.linearLayou_redPocket = null;
    target.countdownView = null;
  }
}
