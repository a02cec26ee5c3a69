// Stand-in for the Baidu Search SDK's PoiSearch (not served by any registry): a nearby search answers
// at once, from the place list that the setting standin.baidu.places names (see StandinPlaces):
// the places within the radius whose name or address holds the keyword, nearest first, paged.
package com.baidu.mapapi.search.poi;

import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandinPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        List<PoiInfo> found = StandinPlaces.near(option.location, option.keyword, option.radius);
        int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        int pages = (found.size() + capacity - 1) / capacity;
        int from = Math.min(found.size(), Math.max(0, option.pageNum) * capacity);
        List<PoiInfo> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + capacity)));
        Log.i("PoiSearch", "searchNearby " + option.location + " keyword=" + option.keyword + " radius=" + option.radius
                + " page=" + option.pageNum + ": " + page.size() + " of " + found.size());
        if (listener != null) {
            listener.onGetPoiResult(new PoiResult(page, option.pageNum, pages, found.size()));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
