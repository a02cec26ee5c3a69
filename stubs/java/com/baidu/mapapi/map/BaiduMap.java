// Stand-in for the Baidu Map SDK's BaiduMap (not served by any registry): the state of a
// TextureMapView. It keeps the map status (centre, zoom), the location layer and the overlays, and
// calls the status listener (start, change, finish) whenever the centre or zoom changes, whether
// by setMapStatus or by a drag or zoom on the map.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final View view;
    private final Runnable onStatus;
    private MapStatus status;
    private OnMapStatusChangeListener listener;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private boolean dragging;
    final List<Overlay> overlays = new ArrayList<>();

    BaiduMap(View view, MapStatus status, Runnable onStatus) {
        this.view = view;
        this.status = status;
        this.onStatus = onStatus;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update.apply(status), REASON_DEVELOPER_ANIMATION);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        redraw();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        redraw();
    }

    void redraw() {
        view.invalidate();
    }

    /** Metres on the ground per pixel at the current centre and zoom (256-pixel tiles at zoom 0). */
    double metresPerPixel() {
        double lat = status.target == null ? 0 : status.target.latitude;
        return 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2, status.zoom);
    }

    private void change(MapStatus next, int reason) {
        if (next.sameAs(status)) {
            return;
        }
        status = next;
        redraw();
        onStatus.run();
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, reason);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    /** A drag of the map by (dx, dy) pixels: the centre moves the other way. */
    void dragBy(float dx, float dy) {
        if (status.target == null || (dx == 0 && dy == 0)) {
            return;
        }
        if (!dragging) {
            dragging = true;
            if (listener != null) {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_GESTURE);
            }
        }
        double metres = metresPerPixel();
        double lat = status.target.latitude + dy * metres / 111320.0;
        double lng = status.target.longitude - dx * metres / (111320.0 * Math.cos(Math.toRadians(status.target.latitude)));
        status = new MapStatus(new LatLng(Math.max(-85, Math.min(85, lat)), lng), status.zoom);
        redraw();
        onStatus.run();
        if (listener != null) {
            listener.onMapStatusChange(status);
        }
    }

    void dragEnd() {
        if (dragging) {
            dragging = false;
            if (listener != null) {
                listener.onMapStatusChangeFinish(status);
            }
        }
    }

    void zoomBy(int steps) {
        change(new MapStatusUpdate(null, Float.NaN, steps).apply(status), REASON_GESTURE);
    }
}
