// Stand-in for the Baidu Search SDK's PoiSearch (not served by any registry): a nearby search answers
// at once, from the place list that the setting standin.baidu.places names (see StandinPlaces):
// the places within the radius whose name or address holds the keyword, nearest first, in pages of
// 10 (the SDK's page size).
package com.baidu.mapapi.search.poi;

import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandinPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        List<PoiInfo> found = StandinPlaces.near(option.location, option.keyword, option.radius);
        int pages = (found.size() + PAGE_CAPACITY - 1) / PAGE_CAPACITY;
        int from = Math.min(found.size(), Math.max(0, option.pageNum) * PAGE_CAPACITY);
        List<PoiInfo> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_CAPACITY)));
        Log.i("PoiSearch", "searchNearby " + option.location + " keyword=" + option.keyword + " radius=" + option.radius
                + " page=" + option.pageNum + ": " + page.size() + " of " + found.size());
        if (listener != null) {
            listener.onGetPoiResult(new PoiResult(page, pages, found.size()));
        }
        return true;
    }
}
