/*
 * Shows a list of SelectProvince.ObjBean entries through a BaseAdapter, one row per entry showing
 * its name, and reports the tapped row's entry through ListenerCallback. setList replaces the list
 * and refreshes the view, while setLists only replaces it, so a caller of setLists must notify the
 * adapter itself. The callback is called without a check, so it must be set before any row can be
 * tapped.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectProvince;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    Context context;
    /**
     * Scratch slot for getView; after each call it holds the holder of whichever row was bound
     * last, not of any fixed row.
     */
    private ImageItemHolder viewHolder;
    private final LayoutInflater mInflater;
    private List<SelectProvince.ObjBean> list;

    public ListenerCallback getCallback() {
        return callback;
    }

    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }

    public ListenerCallback callback;

    public AddressAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    public void setList(List<SelectProvince.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setLists(List<SelectProvince.ObjBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied; this branch runs only when no recycled row is given.
            view = mInflater.inflate(R.layout.item_address_info_address, null);
            viewHolder = new ImageItemHolder();
            viewHolder.address = (TextView) view.findViewById(R.id.address);
            viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_layout);
            // The holder is kept in the tag so that a recycled row skips the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ImageItemHolder) view.getTag();
        }

        // Concatenating with "" makes a null name show as the text "null".
        viewHolder.address.setText("" + list.get(position).getName());
        // A new listener is set on every bind so that a recycled row reports the entry at its
        // current position, not the one it showed before.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.ClickListener(list.get(position));
            }
        });
        return view;
    }

    class ImageItemHolder {
        public TextView address;
        public LinearLayout llItem;
    }

    public interface ListenerCallback {
        void ClickListener(SelectProvince.ObjBean position);
    }
}
