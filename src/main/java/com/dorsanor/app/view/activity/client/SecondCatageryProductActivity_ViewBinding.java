/*
 * Finds the activity's SpringView and RecyclerView by id under a root view and stores them in the
 * activity's fields; unbind clears those fields once and refuses a second call.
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

public class SecondCatageryProductActivity_ViewBinding implements Unbinder {
  private SecondCatageryProductActivity target;

  @UiThread
  public SecondCatageryProductActivity_ViewBinding(SecondCatageryProductActivity target) {
    // Uses the window's decor view as the root, so it searches the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCatageryProductActivity_ViewBinding(SecondCatageryProductActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.springView_prodcuts = Utils.findRequiredViewAsType(source, R.id.springView_products, "field 'springView_prodcuts'", SpringView.class);
    target.recyclerView_products = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'recyclerView_products'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCatageryProductActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_prodcuts = null;
    target.recyclerView_products = null;
  }
}
