/*
 * Shows time strings in a RecyclerView, each row with the time, a fixed coupon label and a check
 * marker, and passes the tapped row's string to OnClickListenerCalllBack. The checked state does
 * not follow taps: position 0 is always drawn checked and every other row unchecked, so the first
 * entry is the one shown as chosen. refreshDate swaps the list and redraws. The callback is called
 * without a check, so it must be set before a row can be tapped.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvolio.huiqi_project_user.R;

import java.util.ArrayList;
import java.util.List;

public class ConsigneeTimeListAdapter extends RecyclerView.Adapter<ConsigneeTimeListAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list, so the list passed there must not be null.
     */
    private List<String> list = new ArrayList<>();
    private OnClickListenerCalllBack onClickListenerCalllBack;

    public ConsigneeTimeListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListenerCalllBack(OnClickListenerCalllBack onClickListenerCalllBack) {
        this.onClickListenerCalllBack = onClickListenerCalllBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pop_consignee_list_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //刷新绑定数据
    public void refreshDate(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set all three views. Rows are recycled, so a row that showed position 0
        // would otherwise keep its check when it is rebound further down.
        if (position == 0) {
            holder.tv_consigneePrice.setChecked(true);
            holder.tv_date.setChecked(true);
            holder.iv_checked.setVisibility(View.VISIBLE);
        } else {
            holder.tv_consigneePrice.setChecked(false);
            holder.tv_date.setChecked(false);
            holder.iv_checked.setVisibility(View.INVISIBLE);
        }
        // trim drops leading and trailing spaces, so " 10:00 " shows as "10:00"; a null entry
        // throws here.
        holder.tv_date.setText(list.get(position)
                .toString()
                .trim());
        // The same constant label is used for every row and is not taken from the list.
        holder.tv_consigneePrice.setText("0.0元配送券");
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets the row's string, not its index.
                onClickListenerCalllBack.onListener(list.get(position));
            }
        });
    }

    public interface OnClickListenerCalllBack {
        void onListener(String position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both CheckBoxes are set only from code in this class, which registers no listener on
         * them.
         */
        private CheckBox tv_date;
        private CheckBox tv_consigneePrice;
        private RelativeLayout rl_layout;
        private ImageView iv_checked;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tv_date = (CheckBox) rootView.findViewById(R.id.cb_date);
            this.tv_consigneePrice = (CheckBox) rootView.findViewById(R.id.cb_consigneePrice);
            this.iv_checked = (ImageView) rootView.findViewById(R.id.iv_checked);
            this.rl_layout = (RelativeLayout) rootView.findViewById(R.id.rl_layout);
        }
    }
}
