/*
 * Looks up eight views of a SellerLeaguerDetail screen by resource id, stores them in its fields,
 * and clears those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view, so it only finds views once the content view is in place. The two-argument
 * constructor searches from any root you pass. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the id is absent or the
 * view has another type.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class SellerLeaguerDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings were already cleared.
   */
  private SellerLeaguerDetail target;

  public SellerLeaguerDetail_ViewBinding(SellerLeaguerDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerLeaguerDetail_ViewBinding(SellerLeaguerDetail target, View source) {
    this.target = target;

    // The four LinearLayout rows are bound first, then the four count TextViews. No lookup depends
    // on another, so the order carries no meaning.
    target.linearLayout_acyivedLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_acyivedLraguerCount, "field 'linearLayout_acyivedLraguerCount'", LinearLayout.class);
    target.linearLayout_otherLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_otherLraguerCount, "field 'linearLayout_otherLraguerCount'", LinearLayout.class);
    target.linearLayout_latentLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_latentLraguerCount, "field 'linearLayout_latentLraguerCount'", LinearLayout.class);
    target.linearLayout_latentLapsedLraguerCount = Utils.findRequiredViewAsType(source, R.id.linearLayout_latentLapsedLraguerCount, "field 'linearLayout_latentLapsedLraguerCount'", LinearLayout.class);
    target.textView_activedLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_activedLeaguerCount, "field 'textView_activedLeaguerCount'", TextView.class);
    target.textView_otherLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_otherLeaguerCount, "field 'textView_otherLeaguerCount'", TextView.class);
    target.textView_latentLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_latentLeaguerCount, "field 'textView_latentLeaguerCount'", TextView.class);
    target.textView_latentLapsedLeaguerCount = Utils.findRequiredViewAsType(source, R.id.textView_latentLapsedLeaguerCount, "field 'textView_latentLapsedLeaguerCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerLeaguerDetail target = this.target;
    // A second unbind throws instead of doing nothing, which makes a doubled unbind show up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released with the activity.
    target.linearLayout_acyivedLraguerCount = null;
    target.linearLayout_otherLraguerCount = null;
    target.linearLayout_latentLraguerCount = null;
    target.linearLayout_latentLapsedLraguerCount = null;
    target.textView_activedLeaguerCount = null;
    target.textView_otherLeaguerCount = null;
    target.textView_latentLeaguerCount = null;
    target.textView_latentLapsedLeaguerCount = null;
  }
}
