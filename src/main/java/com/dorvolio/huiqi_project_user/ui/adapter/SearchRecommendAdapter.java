/*
 * Feeds a BaseAdapter list of search record rows. Each row shows one record's text, colored by
 * StringFormatUtil against the current keyword, and a tap on that text reports the row position to
 * the registered ListenerCallback. The owner swaps the data and the keyword together through
 * setList, which redraws the list, and the callback must be set before any row is tapped.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;
import com.dorvolio.huiqi_project_user.utils.StringFormatUtil;

import java.util.ArrayList;

public class SearchRecommendAdapter extends BaseAdapter {

    Context context;
    /**
     * Holds the row being bound; getView reassigns it on every call, so it only refers to the last
     * row bound.
     */
    private ImageItemHolder viewHolder;
    private final LayoutInflater mInflater;
    /**
     * Null until setList is first called, and passed to StringFormatUtil as it is.
     */
    private String keyWord;
    private ArrayList<SearchRecordsBean.ObjBean> list ;

    public SearchRecommendAdapter(Context context, ArrayList<SearchRecordsBean.ObjBean> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public ListenerCallback getCallback() {
        return callback;
    }

    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }

    public ListenerCallback callback;
    public interface ListenerCallback {
        void OnClickListener(int position);
    }
    /**
     * Replaces the list reference and the keyword in one step, then notifies so every visible row
     * is rebound with the new keyword.
     */
    public void setList(ArrayList<SearchRecordsBean.ObjBean> list,String keyWord) {
        this.list = list;
        this.keyWord = keyWord;
        notifyDataSetChanged();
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
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Rows are recycled: a new view is inflated and its children looked up once, and the
        // holder rides in the view's tag for later calls.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_search_records_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.tv_content = view.findViewById(R.id.tv_content);
            viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
            viewHolder.llItem = view.findViewById(R.id.ll_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ImageItemHolder) view.getTag();
        }
        // The coloring helper is built fresh on each bind from the record's text, the keyword and
        // the theme color resource.
        StringFormatUtil stringFormatUtil = new StringFormatUtil(context, list.get(position).getHistoryDescrieb(), keyWord, R.color.them_color).fillColor();
        // When the result is null or empty the text view is not written, so it keeps whatever it
        // showed before.
        if (stringFormatUtil != null && !TextUtils.isEmpty(stringFormatUtil.getResult()))
            viewHolder.tv_content.setText(stringFormatUtil.getResult());

        // The listener is replaced on each bind, so it carries the position of the latest bind.
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickListener(position);
            }
        });
        return view;
    }

    class ImageItemHolder {
        public TextView tv_content;//正文内容
        public ImageView iv_delete;
        public LinearLayout llItem;//整个根布局
    }
}
