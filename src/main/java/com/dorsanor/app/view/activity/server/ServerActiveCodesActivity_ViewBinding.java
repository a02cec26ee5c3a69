/*
 * Binds five views of the active-codes screen to the activity's fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root it is given. Each lookup is required and typed, so a missing
 * id or a view of the wrong class fails during binding rather than later.
 */
package com.dorsanor.app.view.activity.server;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class ServerActiveCodesActivity_ViewBinding implements Unbinder {
  private ServerActiveCodesActivity target;

  public ServerActiveCodesActivity_ViewBinding(ServerActiveCodesActivity target) {
    // The whole window is the search root, so this form only works after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ServerActiveCodesActivity_ViewBinding(ServerActiveCodesActivity target, View source) {
    this.target = target;

    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.button_transport = Utils.findRequiredViewAsType(source, R.id.button_transport, "field 'button_transport'", Button.class);
    target.textView_activeCodeCount = Utils.findRequiredViewAsType(source, R.id.textView_activeCodeCount, "field 'textView_activeCodeCount'", TextView.class);
    target.textView_checkHistory = Utils.findRequiredViewAsType(source, R.id.textView_checkHistory, "field 'textView_checkHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerActiveCodesActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollViewPager = null;
    target.tabLayout = null;
    target.button_transport = null;
    target.textView_activeCodeCount = null;
    target.textView_checkHistory = null;
  }
}
