/*
 * Finds the SpringView and the RecyclerView by id inside a source view and assigns them to the
 * activity's fields. unbind nulls both fields and refuses a second call. The one-argument form
 * searches the window's decor view, so the activity's content must already be set.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyArticlesActivity_ViewBinding implements Unbinder {
  private MyArticlesActivity target;

  public MyArticlesActivity_ViewBinding(MyArticlesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyArticlesActivity_ViewBinding(MyArticlesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or has another type.
    target.springView_articles = Utils.findRequiredViewAsType(source, R.id.springView_articles, "field 'springView_articles'", SpringView.class);
    target.recyclerView_articles = Utils.findRequiredViewAsType(source, R.id.recyclerView_articles, "field 'recyclerView_articles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyArticlesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_articles = null;
    target.recyclerView_articles = null;
  }
}
