/*
 * Reads the stored coordinates once, in initView, where they feed both the location marker and the
 * camera, so later changes to them do not move the map; the activity forwards its resume, pause
 * and destroy calls to the map view.
 */
package com.dorsanor.app.view.activity.client;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * 我的位置: the map centred on the last located position (MyApplication.latitude/longitude), shown
 * by the location layer. Nothing in the app opens it; only the Dagger component names it.
 */
public class BaiduMapActivity extends BaseActivity {
    @BindView(R.id.textureMapView)
    TextureMapView textureMapView;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_baidu_map;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("我的位置");
        BaiduMap baiduMap = textureMapView.getMap();
        // The location layer must be on for the location data set next to be drawn.
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationData(new MyLocationData.Builder()
                .latitude(MyApplication.latitude)
                .longitude(MyApplication.longitude)
                .build());
        // Zoom level 16 is the only zoom set here, and the camera and the marker share the same
        // point.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(MyApplication.latitude, MyApplication.longitude), 16));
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
        // The map view is destroyed before super.onDestroy, while the activity is still intact.
        textureMapView.onDestroy();
        super.onDestroy();
    }
}
