/*
 * Lets the user pick a nearby place from a map and returns it to the calling activity. The map
 * centre, held in currentLatlng, drives everything: initView, the re-centre button, a successful
 * geocode of a typed query and the end of a map pan each set it, then locate() moves the camera
 * and onRefresh() reloads the list. Nearby places are fetched one page at a time with the current
 * keyword, and onGetPoiResult appends them to poiInfoList, which the adapter shows directly.
 * Tapping a row sends that PoiInfo back as the "map" extra with RESULT_OK and closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SearchView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.PoiAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.utils.BaiduUtil.BaiduPoiUtil;
import com.dorsanor.app.view.BaseActivity;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for pull-to-refresh, place search, the search box, list taps,
 * geocoding, map movement and clicks, so every callback below works on the fields of this one
 * instance.
 */
public class SellerMapActivity extends BaseActivity implements SpringView.OnFreshListener, OnGetPoiSearchResultListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener, View.OnClickListener {

    @BindView(R.id.springView_map)
    SpringView springView_map;
    @BindView(R.id.recyclerView_map)
    RecyclerView recyclerView_map;
    @BindView(R.id.imageView_centerAgain)
    ImageView imageView_centerAgain;
    @BindView(R.id.imageView_marker)
    ImageView imageView_marker;

    private SearchView searchView_map;
    private GeoCoder geoCoder;
    /**
     * One shared handler lets onRefresh cancel its own earlier post; pendingRefresh holds the
     * runnable most recently posted.
     */
    private Handler refreshHandler = new Handler();
    private Runnable pendingRefresh;

    /**
     * Zero-based page index sent with each nearby search, and the page count from the last result;
     * onLoadmore only advances while currentPage < maxPage - 1.
     */
    private int currentPage, maxPage;
    /**
     * Keyword for nearby searches until the user submits a query, which replaces it.
     */
    private String keyword = "大厦";

    private PoiAdapter poiAdapter;
    /**
     * Backing list shared with poiAdapter; it is appended to and cleared in place, so the adapter
     * must be notified after each change.
     */
    List<PoiInfo> poiInfoList;
    private TextureMapView textureMapView;
    private BaiduMap mBaiduMap;
    private LatLng currentLatlng;

    /**
     * Loaded in initView and recycled in onDestroy.
     */
    BitmapDescriptor mCurrentMarker;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_map;
    }

    @Override
    protected void initView() {
        setTitleLayout("选择地址");
        searchView_map = (SearchView) findViewById(R.id.searchView_map);
        textureMapView = (TextureMapView) findViewById(R.id.textureMapView);
        textureMapView.showScaleControl(false);//比例尺
        textureMapView.showZoomControls(false);//缩放按钮
        mBaiduMap = textureMapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(this);
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.dajian_marker);

        // The list must exist before initRecycler hands it to the adapter, and currentLatlng must
        // be set before locate() and getNearbyPoi() read it.
        poiInfoList = new ArrayList<>();
        initSearchView();
        initSpringView();
        initRecycler();
        // The starting centre is the position held in MyApplication.
        currentLatlng = new LatLng(MyApplication.latitude, MyApplication.longitude);

        imageView_centerAgain.setOnClickListener(this);

        //中心点回归到当前
        locate();
        getNearbyPoi();
    }

    private void initSearchView() {
        searchView_map.setIconifiedByDefault(true);
        searchView_map.setSubmitButtonEnabled(true);
        searchView_map.onActionViewExpanded();
        searchView_map.setOnQueryTextListener(this);
    }

    private void initRecycler() {
        poiAdapter = new PoiAdapter(R.layout.adapter_poi, poiInfoList);
        poiAdapter.setOnItemClickListener(this);
        // Inflated against the recycler's parent without attaching, so its layout params suit that
        // parent; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_map.getParent(), false);
        poiAdapter.setEmptyView(emptyView);
        recyclerView_map.setAdapter(poiAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_map.setLayoutManager(linearLayoutManager);
        recyclerView_map.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void initSpringView() {
        springView_map.setHeader(new DefaultHeader(this));
        springView_map.setFooter(new DefaultFooter(this));
        springView_map.setListener(this);
    }

    /**
     * Moves the camera to currentLatlng at zoom 16 in one step and plays a short animation on the
     * marker image; it fetches nothing, so callers follow it with onRefresh().
     */
    private void locate() {
        LatLng cenpt = new LatLng(currentLatlng.latitude, currentLatlng.longitude);
        mBaiduMap.setMyLocationEnabled(false);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(16)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        //标记点动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dianzan_suc_anim);
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
    }

    private void getNearbyPoi() {
        // The activity passes itself as the listener, so each page arrives in onGetPoiResult and
        // is appended there.
        BaiduPoiUtil.getLocationNearby(currentLatlng, keyword, 2000, currentPage, this);
    }

    /**
     * Destroys any earlier GeoCoder first, so only one instance is held and onDestroy has a single
     * one to release; the result comes back through onGetGeoCodeResult.
     */
    private void geoCoder(String query) {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // No city is given, only the query as the address.
        GeoCodeOption city = new GeoCodeOption().city("").address(query);
        geoCoder.geocode(city);
    }

    @Override
    public void onRefresh() {
        // The 1 s delay lets the pull header show before reloading. A call replaces any fetch still
        // waiting from an earlier call, including calls from geocoding, map pans and the re-centre button.
        if (pendingRefresh != null) {
            refreshHandler.removeCallbacks(pendingRefresh);
        }
        pendingRefresh = new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();
                // Clearing and restarting at page 0 keeps the list holding pages 0 through
                // currentPage in order.
                currentPage = 0;
                poiInfoList.clear();
                getNearbyPoi();
            }
        };
        refreshHandler.postDelayed(pendingRefresh, 1000);
    }

    @Override
    public void onLoadmore() {
        // Uses its own Handler rather than refreshHandler, so a pending refresh does not cancel
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();
                // Zero-based bound: with maxPage = 3, successive pulls from page 0 request pages 1
                // and 2; at page 2 the pull only closes the footer.
                if (currentPage < maxPage - 1) {
                    currentPage++;
                    getNearbyPoi();
                }
            }
        }, 1000);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Results are added, never replacing, so clearing is left to onRefresh and
        // onQueryTextSubmit; maxPage updates even when the page is null, and the adapter is
        // notified either way.
        List<PoiInfo> list = poiResult.getAllPoi();
        maxPage = poiResult.getTotalPageNum();
        if (list != null) {
            poiInfoList.addAll(list);
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clears the list at once so old places vanish while geocoding runs; when the query
        // resolves, onGetGeoCodeResult calls onRefresh, which sets currentPage to 0 before
        // fetching.
        keyword = query;
        currentPage = 1;
        poiInfoList.clear();
        poiAdapter.notifyDataSetChanged();
        geoCoder(keyword);
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does nothing; only a submit starts a search.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("map", poiInfoList.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On an error or a missing result, the centre and the list stay as they were and only a
        // toast is shown.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toasty.info(this, "没有检索到结果").show();
        } else {
            // A match becomes the new centre; the camera moves there and nearby places are
            // reloaded around it.
            currentLatlng = geoCodeResult.getLocation();
            locate();
            onRefresh();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toasty.info(this, "没有检索到结果").show();
        } else {
            // Same flow as the forward geocode, using the location from the reverse result.
            currentLatlng = reverseGeoCodeResult.getLocation();
            locate();
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the geocoder, the map view and the marker bitmap before the base class tears
        // down.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        textureMapView.onDestroy();
        mCurrentMarker.recycle();
        super.onDestroy();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // When a pan or zoom finishes, the new map centre becomes the search point and the list is
        // reloaded around it.
        currentLatlng = mapStatus.target;
        //标记点动画
        Animation animation = AnimationUtils.loadAnimation(SellerMapActivity.this, R.anim.marker_anim);
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_centerAgain:
                // Goes back to the position held in MyApplication, undoing any pan or search.
                currentLatlng = new LatLng(MyApplication.latitude, MyApplication.longitude);
                locate();
                onRefresh();
                break;
        }

    }
}
