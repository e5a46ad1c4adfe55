package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the Baidu map SDK (not served): keeps the map status (nothing is drawn); status changes are reported
// to the listener on the main looper, as the map's render thread would.
public class BaiduMap {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapStatus mapStatus = new MapStatus(null, 12);
    private OnMapStatusChangeListener statusListener;

    BaiduMap() {
    }

    /**
     * Empty here, as are the next two setters, so nothing is drawn; the SDK shows and updates its
     * own-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update);
    }

    /**
     * Applies the change at once, as setMapStatus does; the SDK animates towards the new status.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.newOverlay();
    }

    private void change(MapStatusUpdate update) {
        final MapStatus status = update.applyTo(mapStatus);
        mapStatus = status;
        final OnMapStatusChangeListener listener = statusListener;
        if (listener == null || status.target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        });
    }

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_CHANGE = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
