/*
 * Binds the activity's RecyclerView and OK button fields to views found by id, and clears them
 * again on unbind. findRequiredViewAsType fails when a view with the id is missing or has another
 * type, so the layout must contain both ids.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class AddNewLeaguercardStep2Activity_ViewBinding implements Unbinder {
  private AddNewLeaguercardStep2Activity target;

  @UiThread
  public AddNewLeaguercardStep2Activity_ViewBinding(AddNewLeaguercardStep2Activity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewLeaguercardStep2Activity_ViewBinding(AddNewLeaguercardStep2Activity target,
      View source) {
    this.target = target;

    target.recyclerView_chargeItems = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargeItems, "field 'recyclerView_chargeItems'", RecyclerView.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewLeaguercardStep2Activity target = this.target;
    // unbind works only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_chargeItems = null;
    target.button_ok = null;
  }
}
