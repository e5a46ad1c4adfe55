/*
 * Fills a RecyclerView with recharge-record rows inflated from item_recharge_record_list_layout.
 * The row count is fixed at 24, and each row's amount text is computed from its position alone.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordsAdapter extends RecyclerView.Adapter<RechargeRecordsAdapter.ViewHolder> {

    private Context context;
    private List<String> list = new ArrayList<>();

    public RechargeRecordsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the held list and redraws every row.
     */
    public void refreshDate(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count does not depend on the list, so there are always 24 rows, positions 0 to 23.
        return 24;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The amount is i*i-i: position 0 shows "￥ 0", 3 shows "￥ 6" and 23 shows "￥ 506".
        viewHolder.tv_rechargeAmount.setText("￥ "+(i*i-i));


    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the item id.
        return i;
    }


    /**
     * Looks up the row's five text views once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_rechargeAmount, tv_rechargeTime, tv_rechargeDestination, tv_rechargeType, tv_rechargeStatus;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            tv_rechargeAmount=(TextView)rootView.findViewById(R.id.tv_rechargeAmount);
            tv_rechargeTime=(TextView)rootView.findViewById(R.id.tv_rechargeTime);
            tv_rechargeDestination=(TextView)rootView.findViewById(R.id.tv_rechargeDestination);
            tv_rechargeType=(TextView)rootView.findViewById(R.id.tv_rechargeType);
            tv_rechargeStatus=(TextView)rootView.findViewById(R.id.tv_rechargeStatus);

        }
    }
}
