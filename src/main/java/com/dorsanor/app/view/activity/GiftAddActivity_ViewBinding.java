/*
 * Finds the views of a GiftAddActivity under a root view, stores them in its fields, and sends
 * taps on the confirm button to its onClick. unbind undoes both. The one-argument constructor uses
 * the activity window's decor view as the root. The two-argument one fails on any view that is
 * missing or of the wrong type. The button is kept in view2131296506 so unbind can remove its
 * listener later.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.jmf.addsubutils.AddSubUtils;

public class GiftAddActivity_ViewBinding implements Unbinder {
  private GiftAddActivity target;

  private View view2131296506;

  @UiThread
  public GiftAddActivity_ViewBinding(GiftAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAddActivity_ViewBinding(final GiftAddActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.gift_name = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'gift_name'", TextView.class);
    target.gift_title = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'gift_title'", TextView.class);
    target.ship_cost = Utils.findRequiredViewAsType(source, R.id.ship_cost, "field 'ship_cost'", TextView.class);
    target.addSubView = Utils.findRequiredViewAsType(source, R.id.addSubView, "field 'addSubView'", AddSubUtils.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    view2131296506 = view;
    // The debouncing listener drops rapid repeat clicks and passes each accepted click to
    // target.onClick with the button as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are released means a second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.address = null;
    target.gift_name = null;
    target.gift_title = null;
    target.ship_cost = null;
    target.addSubView = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
