/*
 * Finds the three category rows of SellerLeaguerModelActivity by id, assigns them to its fields,
 * and nulls them on unbind. Without an explicit root, the search starts at the activity window's
 * decor view. Each lookup throws, naming the field, if the id is missing or the view is not a
 * RelativeLayout. unbind can run only once; a second call throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerLeaguerModelActivity_ViewBinding implements Unbinder {
  private SellerLeaguerModelActivity target;

  public SellerLeaguerModelActivity_ViewBinding(SellerLeaguerModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerLeaguerModelActivity_ViewBinding(SellerLeaguerModelActivity target, View source) {
    this.target = target;

    target.relativLayout_latentLapsedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentLapsedLeaguer, "field 'relativLayout_latentLapsedLeaguer'", RelativeLayout.class);
    target.relativLayout_latentActiveLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_latentActiveLeaguer, "field 'relativLayout_latentActiveLeaguer'", RelativeLayout.class);
    target.relativLayout_activedLeaguer = Utils.findRequiredViewAsType(source, R.id.relativLayout_activedLeaguer, "field 'relativLayout_activedLeaguer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellerLeaguerModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so a repeated unbind is
    // caught by the check above.
    this.target = null;

    target.relativLayout_latentLapsedLeaguer = null;
    target.relativLayout_latentActiveLeaguer = null;
    target.relativLayout_activedLeaguer = null;
  }
}
