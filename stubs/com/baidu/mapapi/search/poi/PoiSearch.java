package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Baidu search SDK (not served; no place data here): a city search answers the
// asked keyword as one place in the asked city (no coordinates). Answers come on the main looper.
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final List<PoiInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(option.keyword)) {
            PoiInfo info = new PoiInfo();
            info.name = option.keyword;
            info.city = option.city;
            info.address = (option.city == null ? "" : option.city) + option.keyword;
            list.add(info);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(list));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
