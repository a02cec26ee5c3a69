/*
 * Connects the three @BindView fields of StaffQrcodeActivity (list, bind button, spring container)
 * to views found by id, and clears them on unbind. The one-argument constructor searches the
 * window's decor view. A missing id or a wrong view type makes findRequiredViewAsType fail during
 * binding rather than later.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class StaffQrcodeActivity_ViewBinding implements Unbinder {
  private StaffQrcodeActivity target;

  @UiThread
  public StaffQrcodeActivity_ViewBinding(StaffQrcodeActivity target) {
    // Searching from the decor view covers everything the activity's layout put on screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffQrcodeActivity_ViewBinding(StaffQrcodeActivity target, View source) {
    this.target = target;

    // Binds the list view that StaffQrcodeActivity.initView then looks up again with findViewById,
    // both times by the same id.
    target.recyclerView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.recyclerView_sellerQrcodeList, "field 'recyclerView_sellerQrcodeList'", RecyclerView.class);
    target.button_continueBind = Utils.findRequiredViewAsType(source, R.id.button_continueBind, "field 'button_continueBind'", Button.class);
    target.springView_sellerQrcodeList = Utils.findRequiredViewAsType(source, R.id.springView_sellerQrcodeList, "field 'springView_sellerQrcodeList'", SpringView.class);
  }

  @Override
  public void unbind() {
    StaffQrcodeActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, any use of these fields by the activity would hit null.
    target.recyclerView_sellerQrcodeList = null;
    target.button_continueBind = null;
    target.springView_sellerQrcodeList = null;
  }
}
