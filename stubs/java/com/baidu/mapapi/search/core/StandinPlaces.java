// Part of the Baidu Search stand-in (no SDK class): the place list that geocoding, POI search and
// the location client answer from. The setting standin.baidu.places names a JSON file holding an
// array of {name, address, city, lat, lng}; it is read on each use.
package com.baidu.mapapi.search.core;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class StandinPlaces {

    public static List<PoiInfo> all() {
        List<PoiInfo> places = new ArrayList<>();
        String path = System.getProperty("standin.baidu.places", "");
        File file = new File(path);
        if (path.isEmpty() || !file.isFile()) {
            Log.w("StandinPlaces", "no place list at '" + path + "' (standin.baidu.places)");
            return places;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo info = new PoiInfo();
                info.name = o.optString("name");
                info.address = o.optString("address");
                info.city = o.optString("city");
                info.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                places.add(info);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the place list " + path, e);
        }
        return places;
    }

    /**
     * Places whose name or address contains the keyword (any, when it is empty) and that lie within
     * radius metres of the centre (any distance, when radius <= 0), nearest first.
     */
    public static List<PoiInfo> near(final LatLng centre, String keyword, int radius) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo info : all()) {
            boolean matches = keyword == null || keyword.trim().isEmpty()
                    || info.name.contains(keyword.trim()) || info.address.contains(keyword.trim());
            if (matches && (radius <= 0 || DistanceUtil.getDistance(centre, info.location) <= radius)) {
                found.add(info);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(centre, a.location), DistanceUtil.getDistance(centre, b.location));
            }
        });
        return found;
    }
}
