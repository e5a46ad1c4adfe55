/*
 * Binds topic search results into a RecyclerView. Each row shows a topic's title, description,
 * image and counts, and a tap on the row opens TopicDetailsActivity with that topic's id in a
 * Bundle. Results arrive through refreshDate, which either replaces the list or appends to it,
 * toggles an optional empty view and redraws everything. Binds that carry a payload take the
 * holder's bindSomeData path instead of the full bind.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.mvp.search.search_topic.SearchTopicListBean;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicAdapter extends RecyclerView.Adapter<SearchTopicAdapter.ViewHolder> {

    private Activity context;
    private long currentProgress;
    private CallbackDate callbackDate;
    /**
     * The constructor replaces this with its argument, so the adapter holds the caller's list
     * object rather than a copy, and changes made here show up in that list.
     */
    private List<SearchTopicListBean.ObjBean.RowsBean> list = new ArrayList<>();
    /**
     * Optional placeholder; refreshDate shows it when the list ends up empty and hides it
     * otherwise.
     */
    private View empty;

    public SearchTopicAdapter(Activity context, List<SearchTopicListBean.ObjBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public View getEmpty() {
        return empty;
    }

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    /**
     * Swaps the list reference without notifying, so the screen changes only at the next notify or
     * refresh.
     */
    public void setList(List<SearchTopicListBean.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public List<SearchTopicListBean.ObjBean.RowsBean> getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_details_layout, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    /**
     * Example: with 10 rows held, passing 5 rows and false leaves 15 rows; passing the same 5 with
     * true leaves exactly those 5.
     */
    public void refreshDate(List<SearchTopicListBean.ObjBean.RowsBean> list, boolean clearDate) {
        if (clearDate) {
            // clear() empties the list held until now, which may be the caller's own list from the
            // constructor; if that same object is passed back in, it is emptied before being kept.
            this.list.clear();
            this.list = list;
        } else {
            // Appending needs the held list to be non-null and modifiable.
            this.list.addAll(list);
        }
        // The empty view is toggled only when one has been set.
        if (getEmpty() != null)
            if (this.list.size() > 0) {
                getEmpty().setVisibility(View.GONE);
            } else {
                getEmpty().setVisibility(View.VISIBLE);
            }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A bind with a payload, as from notifyItemChanged with a payload, goes to bindSomeData;
        // every other bind runs the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(this.list.get(position));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_topic_title.setText(list.get(position).getTopicTheme());
        holder.tv_topic_content.setText(list.get(position).getTopicDescribe());
        // The image path is kept in the view's tag, so rebinding the same path does not reload the
        // image. An empty path shows the default picture.
        if (!TextUtils.isEmpty(list.get(position).getTopicImagesUrl()) && (holder.iv_topic_logo.getTag() == null || !holder.iv_topic_logo.getTag().toString().equals(list.get(position).getTopicImagesUrl()))) {
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + list.get(position).getTopicImagesUrl(), 36, holder.iv_topic_logo);
            holder.iv_topic_logo.setTag(list.get(position).getTopicImagesUrl());
        } else if (TextUtils.isEmpty(list.get(position).getTopicImagesUrl())) {
            GlideUitl.loadCornersImg(R.drawable.icon_subject, 36, holder.iv_topic_logo);
            holder.iv_topic_logo.setTag(null);
        }
        // Both counts are shown on one line, the user count first and then the video count,
        // separated by spaces.
        int topicUserNum = list.get(position).getTopicUserNum();
        int topicVideoNum = list.get(position).getTopicVideoNum();
        holder.tv_topic_des.setText(topicUserNum + " 次播放" + "     " + topicVideoNum + " 个视频");
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The click reads the list at click time, using the position captured at bind
                // time.
                bundle.putString("topicId",list.get(position).getTopicId());
                UIUtil.openActivity(context,TopicDetailsActivity.class,bundle);
            }
        });
    }

    public interface CallbackDate {
        void OnclickListener(FocusFansResult.ObjBean.RowsBean rowsBean);

        void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean rowsBean, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_container;
        TextView tv_topic_title;
        TextView tv_topic_des;
        TextView tv_topic_content;
        ImageView iv_topic_logo;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            tv_topic_title = (TextView) rootView.findViewById(R.id.tv_topic_title);
            tv_topic_des = (TextView) rootView.findViewById(R.id.tv_topic_des);
            tv_topic_content = (TextView) rootView.findViewById(R.id.tv_topic_content);
            iv_topic_logo = (ImageView) rootView.findViewById(R.id.iv_topic_logo);
            ll_container = (LinearLayout) rootView.findViewById(R.id.ll_container);
        }

        /**
         * Only looks the child views up again; it writes nothing from the row it is given.
         */
        public void bindSomeData(SearchTopicListBean.ObjBean.RowsBean videorowsBean) {
            tv_topic_title = (TextView) rootView.findViewById(R.id.tv_topic_title);
            tv_topic_des = (TextView) rootView.findViewById(R.id.tv_topic_des);
            tv_topic_content = (TextView) rootView.findViewById(R.id.tv_topic_content);
            iv_topic_logo = (ImageView) rootView.findViewById(R.id.iv_topic_logo);
            ll_container = (LinearLayout) rootView.findViewById(R.id.ll_container);
        }
    }
}
