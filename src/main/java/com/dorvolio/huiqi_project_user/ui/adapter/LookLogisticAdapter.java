/*
 * Shows a package's tracking steps as a vertical timeline in a RecyclerView, one row per trace
 * with its station text and time. Each row has a line segment above and below a state icon.
 * onBindViewHolder picks the segments and icon from the row's place in the list, and refreshData
 * swaps in a new trace list and redraws everything. The holder keeps the icon its layout started
 * with, so recycled middle rows can get it back.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.LogisticsResultBean;

import java.util.List;

public class LookLogisticAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount treats null as empty.
     */
    private List<LogisticsResultBean.ObjBean.TracesBean> dataBeanList;
    private Activity activity;

    public LookLogisticAdapter(List<LogisticsResultBean.ObjBean.TracesBean> dataBeanList, Activity activity) {
        this.dataBeanList = dataBeanList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = View.inflate(activity, R.layout.item_adapter_look_logistic, null);
        return new LogisticViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For three traces, position 0 is the first row, 2 the last and 1 a middle row; with one
        // trace only this first branch runs. Both end rows hide their outer segment with
        // INVISIBLE, which keeps its space, and show icon_subject.
        if (position == 0) {

            ((LogisticViewHolder) holder).up.setVisibility(View.INVISIBLE);
            if (dataBeanList.size() > 1) {
                ((LogisticViewHolder) holder).down.setVisibility(View.VISIBLE);
            }
            ((LogisticViewHolder) holder).ivState.setImageResource(R.drawable.icon_subject);
            ((LogisticViewHolder) holder).tvInfo.setText(dataBeanList.get(position).getAcceptStation());
            ((LogisticViewHolder) holder).tvTime.setText(dataBeanList.get(position).getAcceptTime());

        } else if ((position + 1) == dataBeanList.size()) {

            ((LogisticViewHolder) holder).up.setVisibility(View.VISIBLE);
            ((LogisticViewHolder) holder).down.setVisibility(View.INVISIBLE);
            ((LogisticViewHolder) holder).tvInfo.setText(dataBeanList.get(position).getAcceptStation());
            ((LogisticViewHolder) holder).tvTime.setText(dataBeanList.get(position).getAcceptTime());
            ((LogisticViewHolder) holder).ivState.setImageResource(R.drawable.icon_subject);

        } else  {

            ((LogisticViewHolder) holder).up.setVisibility(View.VISIBLE);
            ((LogisticViewHolder) holder).down.setVisibility(View.VISIBLE);
            ((LogisticViewHolder) holder).ivState.setImageDrawable(((LogisticViewHolder) holder).defaultState);
            ((LogisticViewHolder) holder).tvInfo.setText(dataBeanList.get(position).getAcceptStation());
            ((LogisticViewHolder) holder).tvTime.setText(dataBeanList.get(position).getAcceptTime());

        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList != null && dataBeanList.size() > 0 ? dataBeanList.size() : 0;
    }


    public void refreshData(List<LogisticsResultBean.ObjBean.TracesBean> beanList) {
        // A null or empty list is ignored and the old data stays, but the list is still redrawn.
        if (beanList != null && beanList.size() > 0) {
            this.dataBeanList = beanList;
        }
        notifyDataSetChanged();
    }

    class LogisticViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.up)
        View up;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.down)
        View down;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * Icon the layout starts with. Middle rows set it back, since a recycled holder may still
         * show icon_subject from an end row.
         */
        Drawable defaultState;

        LogisticViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read after binding, so ivState is already set; it captures the icon from the freshly
            // inflated layout.
            defaultState = ivState.getDrawable();
        }
    }


}
