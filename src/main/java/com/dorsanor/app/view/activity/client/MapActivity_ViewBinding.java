/*
 * Looks up the map view with id textureMapView inside a source view and stores it in the
 * activity's field, and unbind sets that field back to null. The one-argument constructor searches
 * the whole window's decor view.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dorsanor.app.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.textureMapView, "field 'textureMapView'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureMapView = null;
  }
}
