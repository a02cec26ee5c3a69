/*
 * Butterknife binding that finds the two required RecyclerViews by id for the category screen and
 * nulls them on unbind. The activity sets adapters on them in initView, so binding must happen
 * first. A missing view makes the lookup throw.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class CatageryActivity_ViewBinding implements Unbinder {
  private CatageryActivity target;

  public CatageryActivity_ViewBinding(CatageryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CatageryActivity_ViewBinding(CatageryActivity target, View source) {
    this.target = target;

    target.recyclerView_level1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_level1, "field 'recyclerView_level1'", RecyclerView.class);
    target.recyclerView_level2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_level2, "field 'recyclerView_level2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatageryActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_level1 = null;
    target.recyclerView_level2 = null;
  }
}
