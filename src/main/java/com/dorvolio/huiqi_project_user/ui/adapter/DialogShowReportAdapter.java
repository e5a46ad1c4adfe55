/*
 * Shows report reasons in a RecyclerView, one TextView per ReportBean. Each row shows the bean's
 * report content, in the theme color when the bean is checked and in the content text color
 * otherwise. Tapping a row passes that bean's report id and the context to ShareUtils. refreshDate
 * swaps in a whole new list and redraws every row.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.ReportBean;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogShowReportAdapter extends RecyclerView.Adapter<DialogShowReportAdapter.ViewHolder> {
    private Context context;
    /**
     * The empty default is replaced by the constructor argument, so the list passed in must be
     * non-null because getItemCount calls size() on it.
     */
    private List<ReportBean> list = new ArrayList<>();
    private OnClickListener onClickListener;

    public DialogShowReportAdapter(Context context, List<ReportBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list reference as the data and calls notifyDataSetChanged, so every visible
     * row rebinds and picks up new checked states and colors.
     */
    public void refreshDate(List<ReportBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_checked.setText(list.get(position).getReportContent());
        // The color depends only on isChecked, so changing a bean's checked flag shows up after
        // the next rebind.
        if (list.get(position).isChecked()) {
            holder.tv_checked.setTextColor(context.getResources().getColor(R.color.them_color));
        } else {
            holder.tv_checked.setTextColor(context.getResources().getColor(R.color.color_text_content));
        }
        // The listener reads the list field when tapped, indexed by the position captured at bind
        // time, so a later refreshDate changes which bean that index finds.
        holder.tv_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.getInstance().reportOnclickListener(list.get(position).getReportId(), context);
            }
        });
    }


    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so ids move with the rows when the list changes.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_checked;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tv_checked = (TextView) rootView.findViewById(R.id.tv_checked);
        }

    }

    public interface OnClickListener {
        void onCheckedListener(int position);
    }
}
