/*
 * Binds search-result rows for a RecyclerView: each row shows a user's avatar, nickname,
 * signature, the activity's date range, a follow button and three entries that open activity
 * details. Rows live in one list that callers replace or extend through refreshDate, which also
 * toggles an optional empty-state view and redraws everything. A full bind loads the avatar and
 * dates, while a bind with payloads goes through the holder's bindSomeData, which refreshes only
 * the text, follow state and entry clicks. Follow taps go to the CallbackDate the owner sets, and
 * logged-out taps on entries post a LoginEvent instead of navigating.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.search.search_activity.SearchActivityListBean;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivityAdapter extends RecyclerView.Adapter<SearchActivityAdapter.ViewHolder> {
    private Activity context;
    /**
     * Rows being shown. The constructor and setList replace the reference, so this may be the
     * caller's own list object.
     */
    private List<SearchActivityListBean.ObjBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    private long currentProgress;

    /**
     * Optional view shown when the list is empty and hidden otherwise; refreshDate only touches it
     * once it has been set.
     */
    private View empty;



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
     * Replaces the rows without notifying the RecyclerView, so the caller must trigger a redraw
     * itself.
     */
    public void setList(List<SearchActivityListBean.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public List<SearchActivityListBean.ObjBean.RowsBean> getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }



    public SearchActivityAdapter(Activity context, List<SearchActivityListBean.ObjBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_activity_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        if (list != null) {
            if (list.size() != 0) {
                return list.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }


    /**
     * With isRefresh true, the list held before is cleared and then replaced by the incoming one,
     * so that old object (possibly the caller's) ends up empty. With isRefresh false the incoming
     * rows are appended, e.g. 10 shown plus a page of 10 gives 20. The whole set is then redrawn.
     */
    public void refreshDate(List<SearchActivityListBean.ObjBean.RowsBean> list, boolean isRefresh) {
        if (isRefresh) {
            this.list.clear();
            this.list=list;
        } else {
            this.list.addAll(list);
        }

        if (getEmpty()!=null) {
            if (this.list.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so a row's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A plain notify carries no payload and gets the full bind. A partial notify with any
        // payload gets only bindSomeData, which leaves the avatar and the date line as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(list.get(position));
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar view's tag holds the last relative URL loaded into it. The image is reloaded
        // only when the row's URL differs from the tag, so rebinding the same row does not fetch
        // it again. A null URL shows the default avatar and clears the tag.
        if (list.get(position).getUserHeadUrl() != null && (holder.oiv_officialHead.getTag() == null || !list.get(position).getUserHeadUrl().equals(holder.oiv_officialHead.getTag().toString()))) {
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.oiv_officialHead);
            holder.oiv_officialHead.setTag(list.get(position).getUserHeadUrl());
        } else if (list.get(position).getUserHeadUrl() == null) {
            GlideUitl.loadRandImg(context, R.drawable.icon_img_head_default, holder.oiv_officialHead);
            holder.oiv_officialHead.setTag(null);
        }
        // Both branches set text, colour and background, so a recycled holder never keeps the
        // other state: followed users get a muted "已关注" label, others the theme-coloured "关注TA"
        // button.
        if (list.get(position).isIsKeepEye() ) {
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setTextColor(context.getResources().getColor(R.color.edit));
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
        } else  {
            holder.tv_focus.setText("关注TA");
            holder.tv_focus.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
        }

        // The start of the range is the activity's creation time and the end its end time, shown
        // as "活动时间：start--end".
        String startTime=   DateUtil.formatMyDates(list.get(position).getActCreateTime());
        String endTime=   DateUtil.formatMyDates(list.get(position).getActEndTime());
        holder.tv_activityDeadline.setText("活动时间："+startTime+"--"+endTime);
        holder.tv_activityName.setText(list.get(position).getUserNickName());
        holder.tv_activityThem.setText(list.get(position).getUserSignature());
        // The three entry layouts open ActivityDetailsActivity with activityType 0, 1 and 2 and
        // the item id at the same index of the row's item list, so each row needs at least three
        // items. The position is the one captured at bind time.
        holder.ll_activity_yk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored user id means no one is logged in. Posting LoginEvent leaves the
                // move to a login screen to its subscribers.
                if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                    //没有登录 跳转到登录
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    Bundle bundle =new Bundle();
                    bundle.putInt("activityType",0);
                    bundle.putSerializable("itemId",list.get(position).getItemDTOList().get(0).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);

                }
            }
        });

        holder.ll_activity_txsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                    //没有登录 跳转到登录
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    Bundle bundle =new Bundle();
                    bundle.putInt("activityType",1);
                    bundle.putSerializable("itemId",list.get(position).getItemDTOList().get(1).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);

                }
            }
        });

        holder.ll_activity_aqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                    //没有登录 跳转到登录
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    Bundle bundle =new Bundle();
                    bundle.putInt("activityType",2);
                    bundle.putSerializable("itemId",list.get(position).getItemDTOList().get(2).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);
                }
            }
        });

        // Opening the user's profile has no login check, unlike the entry layouts.
        holder.oiv_officialHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle  =  new Bundle();
                bundle.putString("userId",list.get(position).getUserId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });

        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the tapped row to the owner with type 0. The callback must be set before
                // the first tap.
                callbackDate.OnClickActivityFocusListener(list.get(position),0);
            }
        });

    }


    /**
     * Hooks the owner implements. Follow taps reach OnClickActivityFocusListener with the row and
     * a type code.
     */
    public interface CallbackDate {
        void OnclickListener(SearchActivityListBean.ObjBean.RowsBean item);
        void OnClickActivityFocusListener(SearchActivityListBean.ObjBean.RowsBean item,int type);
    }


    /**
     * Caches a row's views. The nickname is shown in the view with id tv_officialName.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        
        public OvalImageView  oiv_officialHead;

        public TextView tv_activityName;

        public TextView tv_focus;

        public TextView tv_activityDeadline;

        public TextView tv_activityThem;

        public LinearLayout ll_activity_yk;

        public LinearLayout ll_activity_txsp;

        public LinearLayout ll_activity_aqy;
        

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.oiv_officialHead = (OvalImageView) rootView.findViewById(R.id.oiv_officialHead);
            this.tv_activityName = (TextView) rootView.findViewById(R.id.tv_officialName);
            this.tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            this.tv_activityDeadline = (TextView) rootView.findViewById(R.id.tv_activityDeadline);
            this.tv_activityThem = (TextView) rootView.findViewById(R.id.tv_activityThem);
            this.ll_activity_yk = (LinearLayout) rootView.findViewById(R.id.ll_activity_yk);
            this.ll_activity_txsp = (LinearLayout) rootView.findViewById(R.id.ll_activity_txsp);
            this.ll_activity_aqy = (LinearLayout) rootView.findViewById(R.id.ll_activity_aqy);
        }

        /**
         * Rebinds a row without reloading its avatar or dates, looking its views up again from
         * rootView first. Nothing changes when the row or its item list is null.
         */
        public void bindSomeData(final  SearchActivityListBean.ObjBean.RowsBean activityBean) {

            this.oiv_officialHead = (OvalImageView) rootView.findViewById(R.id.oiv_officialHead);
            this.tv_activityName = (TextView) rootView.findViewById(R.id.tv_officialName);
            this.tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            this.tv_activityDeadline = (TextView) rootView.findViewById(R.id.tv_activityDeadline);
            this.tv_activityThem = (TextView) rootView.findViewById(R.id.tv_activityThem);
            this.ll_activity_yk = (LinearLayout) rootView.findViewById(R.id.ll_activity_yk);
            this.ll_activity_txsp = (LinearLayout) rootView.findViewById(R.id.ll_activity_txsp);
            this.ll_activity_aqy = (LinearLayout) rootView.findViewById(R.id.ll_activity_aqy);

            if (activityBean!=null) {
                if (activityBean.getItemDTOList()!=null) {
                    tv_activityName.setText(activityBean.getUserNickName());
                    tv_activityThem.setText(activityBean.getUserSignature());
                    if (activityBean.isIsKeepEye() ) {
                        tv_focus.setText("已关注");
                        tv_focus.setTextColor(context.getResources().getColor(R.color.edit));
                        tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
                    } else  {
                        tv_focus.setText("关注TA");
                        tv_focus.setTextColor(context.getResources().getColor(R.color.white));
                        tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                    }
                    // Same navigation as the full bind, but the item ids come from the bean passed
                    // in rather than a lookup by position.
                    ll_activity_yk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                                //没有登录 跳转到登录
                                EventBus.getDefault().post(new LoginEvent());
                            } else {
                                Bundle bundle =new Bundle();
                                bundle.putInt("activityType",0);
                                bundle.putSerializable("itemId",activityBean.getItemDTOList().get(0).getItemId());
                                UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);
                            }
                        }
                    });

                    ll_activity_txsp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                                //没有登录 跳转到登录
                                EventBus.getDefault().post(new LoginEvent());
                            } else {
                                Bundle bundle =new Bundle();
                                bundle.putInt("activityType",1);
                                bundle.putSerializable("itemId",activityBean.getItemDTOList().get(1).getItemId());
                                UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);
                            }
                        }
                    });

                    ll_activity_aqy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                                //没有登录 跳转到登录
                                EventBus.getDefault().post(new LoginEvent());
                            } else {
                                Bundle bundle =new Bundle();
                                bundle.putInt("activityType",2);
                                bundle.putSerializable("itemId",activityBean.getItemDTOList().get(2).getItemId());
                                UIUtil.openActivity(context, ActivityDetailsActivity.class,bundle);
                            }
                        }
                    });

                }
            }




        }
    }

}
