package com.dorsanor.app.utils.BaiduUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Baidu POI search around a point. The results go to the listener the caller passes.
 */
public class BaiduPoiUtil {

    private static PoiSearch sPoiSearch;

    /**
     * @param radius 搜索半径，单位米
     * @param page   页码，从0开始
     */
    public static void getLocationNearby(LatLng latLng, String keyword, int radius, int page,
                                         OnGetPoiSearchResultListener listener) {
        if (sPoiSearch != null) {
            sPoiSearch.destroy();
        }
        PoiSearch poiSearch = PoiSearch.newInstance();
        sPoiSearch = poiSearch;
        poiSearch.setOnGetPoiSearchResultListener(listener);
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)
                .keyword(keyword)
                .radius(radius)
                .pageNum(page));
    }
}
