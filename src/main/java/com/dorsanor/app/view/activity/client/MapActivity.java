/*
 * Centres a Baidu TextureMapView on a place passed in by start and drops one marker there. The
 * place name becomes the title and the detailed address becomes the marker title. The map view's
 * own lifecycle methods are forwarded from the activity's resume, pause and destroy.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * 约见地点: shows a meet-up place on the map, centred and marked, with its name as the title and
 * its detailed address on the marker.
 */
public class MapActivity extends BaseActivity {
    @BindView(R.id.textureMapView)
    TextureMapView textureMapView;

    /**
     * LatLng is Parcelable, so it travels in the intent and is read back in initView with
     * getParcelableExtra.
     */
    public static void start(Context context, LatLng latLng, String place, String placeDetail) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("latLng", latLng);
        intent.putExtra("place", place);
        intent.putExtra("placeDetail", placeDetail);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        LatLng latLng = getIntent().getParcelableExtra("latLng");
        String place = getIntent().getStringExtra("place");
        String placeDetail = getIntent().getStringExtra("placeDetail");
        // A null place falls back to the generic 约见地点 title.
        setTitleLayout(place == null ? "约见地点" : place);
        textureMapView.showZoomControls(false);
        // Without a position the map keeps its default view and shows no marker.
        if (latLng != null) {
            BaiduMap baiduMap = textureMapView.getMap();
            // Moves the camera and sets zoom level 16 in a single status update.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));
            baiduMap.addOverlay(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dajian_marker))
                    .title(placeDetail));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        textureMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        textureMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the map view before the activity's own teardown, the reverse of resume, where
        // super runs first.
        textureMapView.onDestroy();
        super.onDestroy();
    }
}
