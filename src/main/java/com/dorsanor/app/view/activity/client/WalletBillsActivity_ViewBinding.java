/*
 * Links a WalletBillsActivity to its SpringView and RecyclerView by finding each by id under a
 * root view and storing it in the activity's fields; unbind later clears both fields. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class WalletBillsActivity_ViewBinding implements Unbinder {
  private WalletBillsActivity target;

  @UiThread
  public WalletBillsActivity_ViewBinding(WalletBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBillsActivity_ViewBinding(WalletBillsActivity target, View source) {
    this.target = target;

    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBillsActivity target = this.target;
    // Binding can be cleared only once: the target is set to null first, so a second call to
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
