/*
 * Finds the staff RecyclerView and SpringView by id under a source view and assigns them to
 * MyStaffsActivity's fields; unbind clears both fields and works once.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyStaffsActivity_ViewBinding implements Unbinder {
  private MyStaffsActivity target;

  public MyStaffsActivity_ViewBinding(MyStaffsActivity target) {
    // Uses the activity's decor view as the source, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyStaffsActivity_ViewBinding(MyStaffsActivity target, View source) {
    this.target = target;

    target.recyclerView_staffs = Utils.findRequiredViewAsType(source, R.id.recyclerView_staffs, "field 'recyclerView_staffs'", RecyclerView.class);
    target.springView_staffs = Utils.findRequiredViewAsType(source, R.id.springView_staffs, "field 'springView_staffs'", SpringView.class);
  }

  @Override
  public void unbind() {
    MyStaffsActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_staffs = null;
    target.springView_staffs = null;
  }
}
