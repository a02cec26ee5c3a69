/*
 * Looks up the evaluation screen's two annotated views by id, stores them in the activity's
 * package-visible fields, and clears them on unbind. The one-argument constructor searches under
 * the window's decor view, so it must run after the activity's content view is set.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class ClientMyEvaluationsActivity_ViewBinding implements Unbinder {
  private ClientMyEvaluationsActivity target;

  @UiThread
  public ClientMyEvaluationsActivity_ViewBinding(ClientMyEvaluationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMyEvaluationsActivity_ViewBinding(ClientMyEvaluationsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout_evaluations = Utils.findRequiredViewAsType(source, R.id.tabLayout_evaluations, "field 'tabLayout_evaluations'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMyEvaluationsActivity target = this.target;
    // target is nulled below, so a second unbind call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout_evaluations = null;
  }
}
