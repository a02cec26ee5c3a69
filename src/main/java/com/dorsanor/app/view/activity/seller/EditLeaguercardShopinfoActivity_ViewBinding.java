/*
 * Binds the shop info screen's background grid, avatar and upload views onto the activity's
 * fields, and clears them on unbind. The constructor must run before the activity uses these
 * fields, and unbind may run only once.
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

public class EditLeaguercardShopinfoActivity_ViewBinding implements Unbinder {
  private EditLeaguercardShopinfoActivity target;

  @UiThread
  public EditLeaguercardShopinfoActivity_ViewBinding(EditLeaguercardShopinfoActivity target) {
    // Searches the whole window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguercardShopinfoActivity_ViewBinding(EditLeaguercardShopinfoActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing from source or the view has the wrong type, naming the field from
    // the quoted text.
    target.recyclerView_backgrounds = Utils.findRequiredViewAsType(source, R.id.recyclerView_backgrounds, "field 'recyclerView_backgrounds'", RecyclerView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils.findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLeaguercardShopinfoActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's view fields are null and must not be touched.
    target.recyclerView_backgrounds = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
  }
}
