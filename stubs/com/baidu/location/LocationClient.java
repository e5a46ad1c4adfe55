package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Baidu location SDK (not served): the fix is a setting, system properties baidu.location.lat/.lon
// (+ optional .city, .addr, .street, .building); start() reports it once on the main looper, or nothing when unset.
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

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
    }

    public void start() {
        started = true;
        final BDLocation location = getSettingLocation();
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** The fix given by the settings, or null when none is set. */
    public static BDLocation getSettingLocation() {
        String lat = System.getProperty("baidu.location.lat");
        String lon = System.getProperty("baidu.location.lon");
        if (lat == null || lon == null) {
            return null;
        }
        try {
            return new BDLocation(Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim()),
                    System.getProperty("baidu.location.city"), System.getProperty("baidu.location.addr"),
                    System.getProperty("baidu.location.street"), System.getProperty("baidu.location.building"));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
