/*
 * Finds the large image view, the view pager and the page counter of an ImageDisplayActivity by id
 * under a root view, and stores them in its fields; unbind sets them back to null. The
 * one-argument constructor uses the activity window's decor view as the root. Each lookup throws
 * if the view is missing or is of another type. No listeners are attached here.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ImageDisplayActivity_ViewBinding implements Unbinder {
  private ImageDisplayActivity target;

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target, View source) {
    this.target = target;

    target.imageView_displayBigImage = Utils.findRequiredViewAsType(source, R.id.imageView_displayBigImage, "field 'imageView_displayBigImage'", ImageView.class);
    target.viewpager_images = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'viewpager_images'", ViewPager.class);
    target.textView_pageIndex = Utils.findRequiredViewAsType(source, R.id.textView_pageIndex, "field 'textView_pageIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws the
    // IllegalStateException above instead of running again.
    this.target = null;

    target.imageView_displayBigImage = null;
    target.viewpager_images = null;
    target.textView_pageIndex = null;
  }
}
