/*
 * Lets the user pick a point of interest near a map centre and returns the chosen PoiInfo to the
 * calling activity as a result. The centre, currentLatlng, starts at the application's stored
 * coordinates. A geocoded search query, a map drag or the recenter button changes it, and each of
 * these then calls onRefresh. After a one-second delay, onRefresh clears poiInfoList and searches
 * page 0 around the centre. onGetPoiResult appends each result page and records the page count
 * that limits onLoadmore. poiInfoList is the same object poiAdapter displays.
 */
package com.dorsanor.app.view.fragment.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dorsanor.app.dagger.component.FragmentComponent;
import com.dorsanor.app.utils.BaiduUtil.BaiduPoiUtil;
import com.dorsanor.app.view.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/*
 * Describe: 地图界面
 */

public class MapFragment extends BaseFragment implements SpringView.OnFreshListener, OnGetPoiSearchResultListener, SearchView.OnQueryTextListener,
        BaseQuickAdapter.OnItemClickListener, OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener, View.OnClickListener {
    List<PoiInfo> poiInfoList;
    private RecyclerView recyclerView_map;
    /**
     * Zero-based here: refresh sets it to 0, and load-more stops at maxPage - 1.
     */
    private int currentPage;
    private int maxPage;
    private PoiAdapter poiAdapter;
    private LatLng currentLatlng;//当前物理坐标

    BitmapDescriptor mCurrentMarker;
    private SpringView springView_map;
    private SearchView searchView_map;
    private TextureMapView textureMapView;
    /**
     * Replaced by a new GeoCoder on every submitted query.
     */
    private GeoCoder geoCoder;
    /**
     * Sent with every nearby search, and replaced by each submitted query text.
     */
    private String keyword = "大厦";//搜索关键字
    private ImageView imageView_centerAgain;//重新定位
    private ImageView imageView_marker;
    private BaiduMap mBaiduMap;


    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_map;
    }

    @Override
    protected void injectFragment(FragmentComponent mFragmentComponent) {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        imageView_centerAgain = (ImageView) view.findViewById(R.id.imageView_centerAgain);
        imageView_marker = (ImageView) view.findViewById(R.id.imageView_marker);
        searchView_map = (SearchView) view.findViewById(R.id.searchView_map);
        textureMapView = (TextureMapView) view.findViewById(R.id.textureMapView);
        springView_map = (SpringView) view.findViewById(R.id.springView_map);
        recyclerView_map = (RecyclerView) view.findViewById(R.id.recyclerView_map);

        // Treats the map view's second child as an ImageView and swaps its image for the app logo;
        // the cast throws if that child is another kind of view.
        ImageView imageView_wartermark = (ImageView) textureMapView.getChildAt(1);
        imageView_wartermark.setImageResource(R.mipmap.logo);
        textureMapView.showScaleControl(false);
        textureMapView.showZoomControls(false);
        mBaiduMap = textureMapView.getMap();
        // Registers this fragment so that onMapStatusChangeFinish can re-centre the search after
        // the user moves the map.
        mBaiduMap.setOnMapStatusChangeListener(this);
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.dajian_marker);


        poiInfoList = new ArrayList<>();
        initSearchView();
        initSpringView();
        initRecycler();

        // Takes the stored coordinates as the first centre; doBusiness relies on this being set
        // before it calls locate and getNearbyPoi.
        currentLatlng = new LatLng(MyApplication.latitude, MyApplication.longitude);
        imageView_centerAgain.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {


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
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) (recyclerView_map.getParent()), false);
        poiAdapter.setEmptyView(empty);
        recyclerView_map.setAdapter(poiAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_map.setLayoutManager(linearLayoutManager);

        recyclerView_map.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_map.setHeader(new DefaultHeader(getAttachActivity()));
        springView_map.setFooter(new DefaultFooter(getAttachActivity()));
        springView_map.setListener(this);
    }

    //地图定位
    private void locate() {
        // Moves the camera to the current centre at zoom 16 with the my-location layer off, and
        // plays a short animation on the marker image.
        LatLng latLng = new LatLng(currentLatlng.latitude, currentLatlng.longitude);

        mBaiduMap.setMyLocationEnabled(false);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(16)//缩放比例
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        Animation animation = AnimationUtils.loadAnimation(getAttachActivity(), R.anim.dianzan_suc_anim);
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
    }

    //搜索附近建筑
    private void getNearbyPoi() {
        // Searches for the keyword around currentLatlng for page currentPage, passing 2000 with
        // them; results come back to onGetPoiResult on this fragment.
        BaiduPoiUtil.getLocationNearby(currentLatlng, keyword, 2000, currentPage, this);
    }

    //根据关键字查询经纬度
    private void geoCoder(String address) {
        // Starts an address lookup for the query text; the answer arrives in onGetGeoCodeResult,
        // which moves the centre.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        GeoCodeOption option = new GeoCodeOption();
        option.city("").address(address);

        geoCoder.geocode(option);

    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();
                // Page 0 and an empty list make the next onGetPoiResult start the list afresh.
                currentPage = 0;
                poiInfoList.clear();

                getNearbyPoi();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();

                // Example: with 3 total pages, the pages are 0, 1 and 2, so load-more requests
                // page 1, then page 2, and then stops.
                if (currentPage < maxPage - 1) {
                    currentPage++;
                    getNearbyPoi();
                }
            }
        }, 1000);
    }

    @Override//搜索建筑成功
    public void onGetPoiResult(PoiResult poiResult) {
        // The POI list can be null when nothing matches; adding is skipped then, but the adapter
        // is still notified.
        List<PoiInfo> poiInfos = poiResult.getAllPoi();

        // Recorded from every response, so onLoadmore always checks against the latest search's
        // page count.
        maxPage = poiResult.getTotalPageNum();

        if (poiInfos != null) {
            poiInfoList.addAll(poiInfos);
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    //通过关键字搜索位置
    @Override
    public boolean onQueryTextSubmit(String s) {
        // The query becomes the keyword for all later nearby searches; the old results are cleared
        // now so they do not show while the address is being geocoded.
        keyword = s;
        currentPage = 1;
        poiInfoList.clear();
        poiAdapter.notifyDataSetChanged();
        geoCoder(keyword);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }

    @Override//设置商家位置
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Returns the tapped PoiInfo under the key "map" with RESULT_OK and closes the host
        // activity.
        intent.putExtra("map", poiInfoList.get(position));
        getAttachActivity().setResult(Activity.RESULT_OK, intent);
        getAttachActivity().finish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null result or any error code leaves the centre and list as they are and only shows a
        // toast.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //未检索到结果
            Toasty.info(getAttachActivity(), "没有检索到结果").show();
            return;
        }
        // The geocoded point becomes the centre: the camera moves there and the nearby list is
        // refreshed around it.
        currentLatlng = geoCodeResult.getLocation();
        locate();
        onRefresh();


    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //未检索到结果
            Toasty.info(getAttachActivity(), "没有检索到结果").show();

            return;
        }

        // Handled like a forward geocode: on success the returned point becomes the centre, and
        // the map and list follow it.
        currentLatlng = reverseGeoCodeResult.getLocation();
        locate();
        onRefresh();
    }

    @Override
    public void onDestroy() {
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

    @Override//移动地图后重新搜索建筑
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // When a drag or zoom ends, the map's new target becomes the search centre; the marker
        // animates and the list is reloaded around it.
        currentLatlng = mapStatus.target;

        Animation animation = AnimationUtils.loadAnimation(getAttachActivity(), R.anim.marker_anim);
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_centerAgain:
                // Resets the centre to the stored application coordinates, then moves the map and
                // refreshes the list as for any other centre change.
                currentLatlng = new LatLng(MyApplication.latitude, MyApplication.longitude);
                locate();
                onRefresh();
                break;
        }

    }
}
