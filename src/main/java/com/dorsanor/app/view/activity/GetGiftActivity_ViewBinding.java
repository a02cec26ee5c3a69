/*
 * Finds GetGiftActivity's avatar, name, count and list views by id and stores them in its fields,
 * then routes clicks on the "get" button to onClick. unbind nulls those fields and detaches the
 * listener, and can be called only once.
 */
package com.dorsanor.app.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;

public class GetGiftActivity_ViewBinding implements Unbinder {
  private GetGiftActivity target;

  /**
   * Keeps the "get" button so unbind can remove its listener later.
   */
  private View view2131296696;

  public GetGiftActivity_ViewBinding(GetGiftActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetGiftActivity_ViewBinding(final GetGiftActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.get_num = Utils.findRequiredViewAsType(source, R.id.get_num, "field 'get_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get, "method 'onClick'");
    view2131296696 = view;
    // Debouncing drops repeat taps while one click is being handled, so one tap opens one next
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GetGiftActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nick_name = null;
    target.get_num = null;
    target.recyclerView = null;

    // Removing the listener breaks the button's link back to the activity.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
