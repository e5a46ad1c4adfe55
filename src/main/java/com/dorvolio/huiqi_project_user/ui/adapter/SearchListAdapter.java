/*
 * Same rows and list handling as PoiListAdapter under its own type; it adds nothing.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 关键字搜索到的地点列表，行样式同 PoiListAdapter
 */
public class SearchListAdapter extends PoiListAdapter {

    public SearchListAdapter(Context context, List<PoiInfo> pois) {
        super(context, pois);
    }
}
