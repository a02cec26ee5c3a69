/*
 * Binds the collections RecyclerView and SpringView of a ClientCollectionsActivity by id and
 * clears them on unbind. The short constructor looks in the window's decor view, so it needs the
 * layout already inflated. A missing id or a wrong view type makes the lookup fail instead of
 * leaving the field null.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ClientCollectionsActivity_ViewBinding implements Unbinder {
  private ClientCollectionsActivity target;

  public ClientCollectionsActivity_ViewBinding(ClientCollectionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientCollectionsActivity_ViewBinding(ClientCollectionsActivity target, View source) {
    this.target = target;

    target.recyclerView_myCollections = Utils.findRequiredViewAsType(source, R.id.recyclerView_myCollections, "field 'recyclerView_myCollections'", RecyclerView.class);
    target.springView_collections = Utils.findRequiredViewAsType(source, R.id.springView_collections, "field 'springView_collections'", SpringView.class);
  }

  @Override
  public void unbind() {
    ClientCollectionsActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_myCollections = null;
    target.springView_collections = null;
  }
}
