// Stand-in for the Baidu Map SDK's TextureMapView (not served by any registry): a plain map area, no
// tiles. Its children are, in order: the map surface (draws a grid, the overlays and the location
// layer around the centre, and turns drags into moves of the centre), the logo ImageView, the scale
// label and the zoom buttons. The centre starts at the device location that the settings
// standin.location.lat / standin.location.lng name (0, 0 when unset), at zoom 12.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map;
    private final TextView scale;
    private final LinearLayout zoomControls;

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Surface surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The logo slot holds an empty ImageView, where the Baidu view shows its logo.
        addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        scale = new TextView(context);
        addView(scale, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

        LatLng centre = new LatLng(setting("standin.location.lat"), setting("standin.location.lng"));
        map = new BaiduMap(surface, new MapStatus(centre, 12f), new Runnable() {
            @Override
            public void run() {
                showScale();
            }
        });
        surface.map = map;
        zoomControls.addView(zoomButton(context, "+", 1));
        zoomControls.addView(zoomButton(context, "-", -1));
        showScale();
    }

    private static double setting(String key) {
        String value = System.getProperty(key, "").trim();
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private Button zoomButton(Context context, String text, final int steps) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.zoomBy(steps);
            }
        });
        return button;
    }

    /** The scale label names the ground length of 100 pixels. */
    private void showScale() {
        double metres = map.metresPerPixel() * 100;
        scale.setText(metres >= 1000 ? String.format(Locale.US, "%.1f公里", metres / 1000) : Math.round(metres) + "米");
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scale.setVisibility(show ? VISIBLE : GONE);
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * onResume and onPause only log here, while the Baidu view resumes and pauses its map
     * rendering in them.
     */
    public void onResume() {
        Log.i("TextureMapView", "onResume");
    }

    public void onPause() {
        Log.i("TextureMapView", "onPause");
    }

    /**
     * Only drops the listener and overlays; the Baidu view also releases its map here.
     */
    public void onDestroy() {
        Log.i("TextureMapView", "onDestroy");
        map.setOnMapStatusChangeListener(null);
        map.clear();
    }

    private static class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private BaiduMap map;
        private float lastX, lastY;

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        }

        private float x(double lng) {
            MapStatus s = map.getMapStatus();
            return (float) (getWidth() / 2.0 + (lng - s.target.longitude) * 111320.0 * Math.cos(Math.toRadians(s.target.latitude)) / map.metresPerPixel());
        }

        private float y(double lat) {
            MapStatus s = map.getMapStatus();
            return (float) (getHeight() / 2.0 - (lat - s.target.latitude) * 111320.0 / map.metresPerPixel());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null || map.getMapStatus().target == null) {
                return;
            }
            paint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
            for (int i = 0; i < getWidth(); i += 64) {
                canvas.drawLine(i, 0, i, getHeight(), paint);
            }
            for (int i = 0; i < getHeight(); i += 64) {
                canvas.drawLine(0, i, getWidth(), i, paint);
            }
            paint.setTextSize(24);
            for (Overlay overlay : map.overlays) {
                if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                    Marker marker = (Marker) overlay;
                    float mx = x(marker.getPosition().longitude), my = y(marker.getPosition().latitude);
                    paint.setColor(Color.RED);
                    // Markers are drawn as red dots with their titles, ignoring the icon the Baidu
                    // map would draw.
                    canvas.drawCircle(mx, my, 12, paint);
                    if (marker.getTitle() != null) {
                        canvas.drawText(marker.getTitle(), mx + 16, my, paint);
                    }
                }
            }
            MyLocationData data = map.getLocationData();
            if (map.isMyLocationEnabled() && data != null) {
                paint.setColor(Color.rgb(0x30, 0x70, 0xF0));
                canvas.drawCircle(x(data.longitude), y(data.latitude), 10, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only one-finger drags move the map; pinch and double-tap zoom, which the Baidu map
            // supports, do nothing here.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    map.dragBy(event.getX() - lastX, event.getY() - lastY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    map.dragEnd();
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
