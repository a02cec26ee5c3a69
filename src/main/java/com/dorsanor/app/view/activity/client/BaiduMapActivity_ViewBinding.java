/*
 * Binds BaiduMapActivity's textureMapView by id, looked up from the decor view or a given root,
 * and nulls it on unbind.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.baidu.mapapi.map.TextureMapView;

public class BaiduMapActivity_ViewBinding implements Unbinder {
  private BaiduMapActivity target;

  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextureMapView stops binding with an error that names
    // the field.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.textureMapView, "field 'textureMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's lifecycle forwarding reads this field, so that forwarding must not run after
    // unbind.
    target.textureMapView = null;
  }
}
