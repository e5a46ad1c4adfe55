/*
 * ListView adapter over Baidu map PoiInfo entries, shown in the platform two-line row with the
 * name above the address.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 周边地点列表：每行显示 PoiInfo 的名称和地址
 */
public class PoiListAdapter extends BaseAdapter {

    private final Context context;
    private final List<PoiInfo> pois;

    public PoiListAdapter(Context context, List<PoiInfo> pois) {
        this.context = context;
        this.pois = pois;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return pois == null ? 0 : pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when the ListView passes one in.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        PoiInfo poiInfo = pois.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(poiInfo.name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(poiInfo.address);
        return view;
    }
}
