// Stand-in for the Baidu Location SDK's LocationClient (not served by any registry). start() reports,
// posted on the main looper to every registered listener, the device location that the settings
// name: standin.location.lat / .lng (the point), .radius (accuracy in metres), and, when the option
// asks for the address, .city / .district; the POI list holds the known places (standin.baidu.places)
// within 1000 m, nearest first. With no point set the report carries loc type TypeCriteriaException.
// It reports once per start (no repeat every scan span); stop() drops a report not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandinPlaces;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        report();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = locate();
                Log.i("LocationClient", "report type=" + location.getLocType() + " " + location.getLatitude() + "," + location.getLongitude() + " " + location.getCity());
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.coorType = option.coorType;
        String lat = System.getProperty("standin.location.lat", "").trim();
        String lng = System.getProperty("standin.location.lng", "").trim();
        if (lat.isEmpty() || lng.isEmpty()) {
            return location;
        }
        location.locType = option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        location.latitude = Double.parseDouble(lat);
        location.longitude = Double.parseDouble(lng);
        String radius = setting("standin.location.radius");
        location.radius = radius == null ? 0 : Float.parseFloat(radius);
        if (option.needAddress) {
            location.city = setting("standin.location.city");
            location.district = setting("standin.location.district");
        }
        LatLng here = new LatLng(location.latitude, location.longitude);
        List<PoiInfo> near = StandinPlaces.near(here, null, 1000);
        for (int i = 0; i < near.size(); i++) {
            double rank = 1 - DistanceUtil.getDistance(here, near.get(i).location) / 1000;
            location.poiList.add(new Poi(String.valueOf(i), near.get(i).name, rank));
        }
        return location;
    }

    private static String setting(String key) {
        String value = System.getProperty(key, "").trim();
        return value.isEmpty() ? null : value;
    }
}
