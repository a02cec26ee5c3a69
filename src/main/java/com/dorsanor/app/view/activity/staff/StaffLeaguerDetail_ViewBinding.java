/*
 * ButterKnife binding for StaffLeaguerDetail. The constructor resolves the four clickable group
 * rows and the four count labels by id into the activity's fields, and unbind sets the same eight
 * fields back to null. The pie chart is not bound here; the activity finds it itself.
 */
package com.dorsanor.app.view.activity.staff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffLeaguerDetail_ViewBinding implements Unbinder {
  private StaffLeaguerDetail target;

  public StaffLeaguerDetail_ViewBinding(StaffLeaguerDetail target) {
    // Uses the decor view as the search root, so every id below has to exist somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StaffLeaguerDetail_ViewBinding(StaffLeaguerDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, naming the
    // field in the message.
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
    StaffLeaguerDetail target = this.target;
    // Guards against a second unbind: target is nulled first, so this check trips on any repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so later calls to setDisplayData or to the
    // click setup would find no views.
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
