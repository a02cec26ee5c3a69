// Stand-in for the Baidu Search SDK's GeoCoder (not served by any registry). It answers at once from
// the place list that the setting standin.baidu.places names (see StandinPlaces): an address finds
// the place named so (or else the first whose name or address holds it, in the city if one is
// given).
package com.baidu.mapapi.search.geocode;

import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandinPlaces;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.address == null || option.address.trim().isEmpty()) {
            return false;
        }
        String query = option.address.trim();
        PoiInfo found = null;
        for (PoiInfo info : StandinPlaces.all()) {
            if (option.city != null && !option.city.isEmpty() && !info.city.contains(option.city)) {
                continue;
            }
            if (info.name.equals(query)) {
                found = info;
                break;
            }
            if (found == null && (info.name.contains(query) || info.address.contains(query))) {
                found = info;
            }
        }
        Log.i("GeoCoder", "geocode " + query + ": " + (found == null ? "not found" : found.name));
        if (listener != null) {
            listener.onGetGeoCodeResult(found == null ? new GeoCodeResult(null) : new GeoCodeResult(found.location));
        }
        return true;
    }
}
