/*
 * ButterKnife binding for MyServersActivity: it fills the seven @BindView fields from a view tree
 * and clears them on unbind. The one-argument constructor binds against the activity's window
 * decor view, so setContentView must run first. Each lookup is required, so a missing id or a view
 * of another type fails right away with an exception naming the field. mChart and
 * tabLayout_lineType are not handled here; they are looked up in initView.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class MyServersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Clearing it marks the binding as used up.
   */
  private MyServersActivity target;

  @UiThread
  public MyServersActivity_ViewBinding(MyServersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServersActivity_ViewBinding(MyServersActivity target, View source) {
    this.target = target;

    target.relativLayout_directServers = Utils.findRequiredViewAsType(source, R.id.relativLayout_directServers, "field 'relativLayout_directServers'", RelativeLayout.class);
    target.relativLayout_indirectServers = Utils.findRequiredViewAsType(source, R.id.relativLayout_indirectServers, "field 'relativLayout_indirectServers'", RelativeLayout.class);
    target.textView_totalServers = Utils.findRequiredViewAsType(source, R.id.textView_totalServers, "field 'textView_totalServers'", TextView.class);
    target.textView_directServers = Utils.findRequiredViewAsType(source, R.id.textView_directServers, "field 'textView_directServers'", TextView.class);
    target.textView_indirectServers = Utils.findRequiredViewAsType(source, R.id.textView_indirectServers, "field 'textView_indirectServers'", TextView.class);
    target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
    target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyServersActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references its views after unbind. Any later
    // use of them will throw NullPointerException.
    target.relativLayout_directServers = null;
    target.relativLayout_indirectServers = null;
    target.textView_totalServers = null;
    target.textView_directServers = null;
    target.textView_indirectServers = null;
    target.radioGroup_datePeriod = null;
    target.imageView_calendar = null;
  }
}
