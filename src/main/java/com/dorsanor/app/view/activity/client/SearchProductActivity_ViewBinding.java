/*
 * Binds the search screen's seven views to the activity's fields by id, and clears them on unbind.
 * The seven are the search box, the cancel and clear-history labels, the history panel, both lists
 * and the pull-to-refresh container. Lookups in the two-argument constructor throw if an id is
 * missing or belongs to a view of another type, so the layout must contain every one.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // Searching from the decor view finds these views only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.textView_cancle = Utils.findRequiredViewAsType(source, R.id.textView_cancle, "field 'textView_cancle'", TextView.class);
    target.textView_clearHistory = Utils.findRequiredViewAsType(source, R.id.textView_clearHistory, "field 'textView_clearHistory'", TextView.class);
    target.linearLayou_history = Utils.findRequiredViewAsType(source, R.id.linearLayou_history, "field 'linearLayou_history'", LinearLayout.class);
    target.recyclerView_historySearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_historySearch, "field 'recyclerView_historySearch'", RecyclerView.class);
    target.recyclerView_products = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'recyclerView_products'", RecyclerView.class);
    target.springView_products = Utils.findRequiredViewAsType(source, R.id.springView_products, "field 'springView_products'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code running later must not rely on
    // them.
    target.searchView = null;
    target.textView_cancle = null;
    target.textView_clearHistory = null;
    target.linearLayou_history = null;
    target.recyclerView_historySearch = null;
    target.recyclerView_products = null;
    target.springView_products = null;
  }
}
