/*
 * Binds the income screen's SpringView and RecyclerView fields to their views by id and clears
 * them again on unbind. Each binding object can be unbound only once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MerchantIncomeBillsActivity_ViewBinding implements Unbinder {
  private MerchantIncomeBillsActivity target;

  @UiThread
  public MerchantIncomeBillsActivity_ViewBinding(MerchantIncomeBillsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIncomeBillsActivity_ViewBinding(MerchantIncomeBillsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.springView_bills = Utils.findRequiredViewAsType(source, R.id.springView_bills, "field 'springView_bills'", SpringView.class);
    target.recyclerView_bills = Utils.findRequiredViewAsType(source, R.id.recyclerView_bills, "field 'recyclerView_bills'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantIncomeBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind hits the check above and throws.
    this.target = null;

    target.springView_bills = null;
    target.recyclerView_bills = null;
  }
}
