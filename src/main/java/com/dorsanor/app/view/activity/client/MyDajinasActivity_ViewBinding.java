/*
 * Finds the three views that MyDajinasActivity marks with @BindView by their ids and stores them
 * in its fields, and unbind sets those fields back to null. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any root it is given.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, so the layout
 * must contain all three views.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class MyDajinasActivity_ViewBinding implements Unbinder {
  private MyDajinasActivity target;

  @UiThread
  public MyDajinasActivity_ViewBinding(MyDajinasActivity target) {
    // Defaults the search root to the whole window, which only works once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDajinasActivity_ViewBinding(MyDajinasActivity target, View source) {
    this.target = target;

    target.viewpager_myDajians = Utils.findRequiredViewAsType(source, R.id.viewpager_myDajians, "field 'viewpager_myDajians'", NoScrollViewPager.class);
    target.imageView_backup = Utils.findRequiredViewAsType(source, R.id.imageView_backup, "field 'imageView_backup'", ImageView.class);
    target.radioGroup_dajians = Utils.findRequiredViewAsType(source, R.id.radioGroup_dajians, "field 'radioGroup_dajians'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDajinasActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_myDajians = null;
    target.imageView_backup = null;
    target.radioGroup_dajians = null;
  }
}
