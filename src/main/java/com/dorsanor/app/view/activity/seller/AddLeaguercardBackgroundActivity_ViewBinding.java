/*
 * Attaches the three views of AddLeaguercardBackgroundActivity to its fields by resource id, and
 * detaches them again in unbind.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddLeaguercardBackgroundActivity_ViewBinding implements Unbinder {
  private AddLeaguercardBackgroundActivity target;

  @UiThread
  public AddLeaguercardBackgroundActivity_ViewBinding(AddLeaguercardBackgroundActivity target) {
    // Without a given root, views are searched under the activity window's decor view, so the
    // content layout has to be in place first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardBackgroundActivity_ViewBinding(AddLeaguercardBackgroundActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: the quoted field name goes into the error raised when the id is
    // absent or the view has another type.
    target.recyclerView_bg = Utils.findRequiredViewAsType(source, R.id.recyclerView_bg, "field 'recyclerView_bg'", RecyclerView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils.findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaguercardBackgroundActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_bg = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
  }
}
