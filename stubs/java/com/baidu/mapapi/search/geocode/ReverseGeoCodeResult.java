// Stand-in for the Baidu Search SDK's ReverseGeoCodeResult (not served by any registry): a parameter
// type of the geocoder listener only (the app asks for no reverse geocoding, so none is made).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
