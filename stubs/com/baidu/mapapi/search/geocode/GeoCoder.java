package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Stand-in for the Baidu search SDK (not served; no map data): a reverse geocode answers one place at the point, named by the
// set location's address when the point is that location (see LocationClient), else by its coordinates; on the main looper.
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        if (point == null) {
            return false;
        }
        PoiInfo info = new PoiInfo();
        info.location = point;
        info.name = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
        info.address = info.name;
        BDLocation set = LocationClient.getSettingLocation();
        if (set != null && set.getAddrStr() != null
                && Math.abs(set.getLatitude() - point.latitude) < 1e-6
                && Math.abs(set.getLongitude() - point.longitude) < 1e-6) {
            info.name = set.getAddrStr();
            info.address = set.getAddrStr();
            info.city = set.getCity();
        }
        final List<PoiInfo> list = new ArrayList<>();
        list.add(info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(list));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
