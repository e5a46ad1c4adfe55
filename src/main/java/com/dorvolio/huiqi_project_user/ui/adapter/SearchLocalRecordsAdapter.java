/*
 * Lists saved search records in a ListView, each with its text and a delete icon. setList swaps in
 * the records, redraws and updates a label the caller passes in. Taps on a record's text or on its
 * delete icon are passed by position to the ListenerCallback the owner sets.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;

import java.util.ArrayList;

public class SearchLocalRecordsAdapter extends BaseAdapter {


    Context context;
    private final LayoutInflater mInflater;
    private ArrayList<SearchRecordsBean.ObjBean> list;
    /**
     * Holds only the holder of the row bound most recently; getView reassigns it on each call.
     */
    private ImageItemHolder viewHolder;
    public ListenerCallback callback;

    public ListenerCallback getCallback() {
        return callback;
    }


    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }

    public SearchLocalRecordsAdapter(Context context, ArrayList<SearchRecordsBean.ObjBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;

    }

    /**
     * The label reads "清除全部搜索记录" only when there are more than two records, e.g. three. With two,
     * one, none or a null list it reads "全部搜索记录". The textView must not be null.
     */
    public void setList(ArrayList<SearchRecordsBean.ObjBean> list,TextView textView ) {
        this.list = list;
        this.notifyDataSetChanged();
        if (list!=null && list.size()>2) {
            textView.setText("清除全部搜索记录");
        }else{
            textView.setText("全部搜索记录");
        }

    }

    @Override
    public int getCount() {
        // The list must be non-null while the adapter is attached to a view.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // 传统模式 解决view 滑动卡顿
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_records_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.llItem=  (LinearLayout) convertView.findViewById(R.id.ll_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageItemHolder) convertView.getTag();
        }
        viewHolder.tv_content.setText(list.get(position).getHistoryDescrieb());

        // Both callbacks get the row position captured at bind time, and callback must be set
        // before any tap.
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.ClickListener(position);
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.ClickDeleteListener(position);
            }
        });
        return convertView;
    }

    class ImageItemHolder {
        public TextView tv_content;
        public ImageView iv_delete;
        public LinearLayout llItem;
    }



    public  interface ListenerCallback {
        public void ClickListener(int position);

        public void ClickDeleteListener(int position);


    }

}
