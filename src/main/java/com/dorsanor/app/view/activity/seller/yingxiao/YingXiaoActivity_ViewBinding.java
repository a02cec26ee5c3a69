/*
 * Connects YingXiaoActivity's two clickable views to its onClick method and undoes that on unbind.
 * The constructor finds each view by id under the source view, keeps it in a field and gives it a
 * debouncing listener that forwards to onClick. unbind clears the target, detaches both listeners
 * and drops the view references.
 */
package com.dorsanor.app.view.activity.seller.yingxiao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class YingXiaoActivity_ViewBinding implements Unbinder {
  private YingXiaoActivity target;

  private View viewAddGoods;

  private View viewAddTg;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * lookups below fail.
   */
  public YingXiaoActivity_ViewBinding(YingXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YingXiaoActivity_ViewBinding(final YingXiaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description names the bound method for the error message.
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'onClick'");
    viewAddGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tg, "method 'onClick'");
    viewAddTg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAddGoods.setOnClickListener(null);
    viewAddGoods = null;
    viewAddTg.setOnClickListener(null);
    viewAddTg = null;
  }
}
