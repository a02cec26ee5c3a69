/*
 * Finds the system-banner RecyclerView in the activity's window, stores it in the activity field,
 * and nulls that field again on unbind. The one-argument constructor searches the decor view, so
 * the activity's content view must already be set.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EditBannerBackgroundActivity_ViewBinding implements Unbinder {
  private EditBannerBackgroundActivity target;

  @UiThread
  public EditBannerBackgroundActivity_ViewBinding(EditBannerBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBannerBackgroundActivity_ViewBinding(EditBannerBackgroundActivity target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is absent from the source view or the view
    // found is not a RecyclerView.
    target.recyclerView_systemBanners = Utils.findRequiredViewAsType(source, R.id.recyclerView_systemBanners, "field 'recyclerView_systemBanners'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBannerBackgroundActivity target = this.target;
    // Nulling target before clearing the field makes a second unbind throw instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_systemBanners = null;
  }
}
