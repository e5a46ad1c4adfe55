/*
 * Shows topic cards in an AdapterView. setList swaps in a new list of topic beans and triggers a
 * redraw. getView inflates a row or reuses a recycled one, then fills in the title, the
 * description, a line with the two counts and a rounded cover image. It also wires the card so
 * that a tap opens TopicDetailsActivity for that topic. The holder is kept as the row view's tag,
 * so a recycled row skips the view lookups.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicCardAdapter  extends BaseAdapter {
    /**
     * Passed to UIUtil.openActivity when a card is tapped, so it must be an Activity rather than a
     * plain Context.
     */
    private Activity context;
    private List<FindShopBean.ObjBean.RowsBean.TopicListBean> list;
    private final LayoutInflater mInflater;

    public TopicCardAdapter(Activity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Starts empty so that getCount returns 0 before the first setList call.
        list = new ArrayList<>();
    }
    /**
     * Keeps the caller's list reference instead of copying it, so the caller must pass a non-null
     * list, since getCount calls size on it.
     */
    public void setList(List<FindShopBean.ObjBean.RowsBean.TopicListBean> list) {
        this.list = list;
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
        // The row id is simply the position, so ids shift when items are inserted or removed.
        return i;
    }

    /**
     * One holder field is shared by every getView call, and it only refers to the holder of the
     * row being bound at that moment.
     */
    private ImageItemHolder viewHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        /**
         * 判断view是否为空，如果为空则创建新的view
         */
        if (convertView == null) {
            convertView =mInflater.inflate(R.layout.item_topic_details_layout,null);
            /**
             * 获取对应ID的view，进行数据设置
             */
            viewHolder = new ImageItemHolder();
            viewHolder.tv_topic_title=convertView.findViewById(R.id.tv_topic_title);
            viewHolder.tv_topic_des=convertView.findViewById(R.id.tv_topic_des);
            viewHolder.tv_topic_content=convertView.findViewById(R.id.tv_topic_content);
            viewHolder.iv_topic_logo=convertView.findViewById(R.id.iv_topic_logo);
            viewHolder.ll_container=convertView.findViewById(R.id.ll_container);
            /**
             * 保存holder
             */
            convertView.setTag(viewHolder);

        } else {
            //不为空，则直接通过tag获取holder
            viewHolder = (ImageItemHolder) convertView.getTag();
        }
        int topicUserNum=list.get(position).getTopicUserNum();//主题下用户数量
        int   topicVideoNum= list.get(position).getTopicVideoNum();//主题下的视频数量
        // With topicUserNum 12 and topicVideoNum 3 this shows "12 次播放     3 个视频", with five spaces
        // between the two parts.
        viewHolder.tv_topic_des.setText(topicUserNum+" 次播放"+"     "+topicVideoNum+" 个视频");
        viewHolder.tv_topic_title.setText(list.get(position).getTopicTheme());
        viewHolder.tv_topic_content.setText(list.get(position).getTopicDescribe());
        // The bean holds a path relative to BASE_IMG_URL, and the full image URL is that prefix
        // followed by the path.
        GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+list.get(position).getTopicImagesUrl(),28,viewHolder.iv_topic_logo);
        // The listener is set again on every bind, so a recycled row opens the topic now at this
        // position, not the one it showed before.
        viewHolder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The detail screen gets the topic id under the key "topicId".
                bundle.putString("topicId",list.get(position).getTopicId());
                UIUtil.openActivity(context, TopicDetailsActivity.class,bundle);
            }
        });
        return convertView;
    }

    /**
     * Caches the five child views of one row, so findViewById runs only when a row is first
     * inflated.
     */
    class ImageItemHolder {
        public TextView tv_topic_title;
        public TextView tv_topic_des;
        public TextView tv_topic_content;
        public ImageView iv_topic_logo;
        public LinearLayout ll_container;


    }


}
