/*
 * Binds DajianDetailActivity's imageView_loading field to the view with id imageView_loading and
 * clears it on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class DajianDetailActivity_ViewBinding implements Unbinder {
  private DajianDetailActivity target;

  @UiThread
  public DajianDetailActivity_ViewBinding(DajianDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DajianDetailActivity_ViewBinding(DajianDetailActivity target, View source) {
    this.target = target;

    target.imageView_loading = Utils.findRequiredViewAsType(source, R.id.imageView_loading, "field 'imageView_loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    DajianDetailActivity target = this.target;
    // Because target is nulled just below, a second unbind call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_loading = null;
  }
}
