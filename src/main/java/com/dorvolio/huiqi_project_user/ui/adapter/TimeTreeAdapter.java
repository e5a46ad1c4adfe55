/*
 * Draws a vertical timeline of growth records, with each row showing the record's type and type
 * name, its growth value and a time. Each row also has connector lines above and below its node.
 * Connector visibility is reset to visible on every bind and then hidden at the ends, so reused
 * rows never carry end-of-list state. refreshData swaps the list and redraws all rows.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.GrowthResultBean;
import com.dorvolio.huiqi_project_user.utils.DateUtil;

import java.util.List;

public class TimeTreeAdapter extends RecyclerView.Adapter<TimeTreeAdapter.ViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount returns its size directly.
     */
    private List<GrowthResultBean> tworkOderTimes;

    private int state;

    public TimeTreeAdapter(Context context, List<GrowthResultBean> tworkOderTimes) {
        this.context = context;
        this.tworkOderTimes = tworkOderTimes;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return tworkOderTimes.size();
    }

    public void refreshData(List<GrowthResultBean> tworkOderTimes, int state) {
        this.tworkOderTimes = tworkOderTimes;
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_tree_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // line_0 and line_2 are made visible first because holders are reused, and a holder that
        // last showed the first or last row would otherwise keep a hidden line.
        holder.line_0.setVisibility(View.VISIBLE);
        holder.line_2.setVisibility(View.VISIBLE);

        // The title joins type and typeName with a hyphen, so type 2 and name X read "2-X".
        holder.title.setText(tworkOderTimes.get(position).getType() + "-" + tworkOderTimes.get(position).getTypeName());
        // The growth value is followed by a fixed text suffix.
        holder.tvGrowthValue.setText(tworkOderTimes.get(position).getGrowthValue() + "成长值");
        // The time shown comes from DateUtil.getCurrentTime(), not from a field of the record.
        holder.tvCreateTime.setText(DateUtil.getCurrentTime());

        // first item: no line above
        if (position == 0) {
            holder.line_0.setVisibility(View.INVISIBLE);
        }

        // last item: no line below
        if (position == tworkOderTimes.size() - 1) {
            // The position == 0 check keeps line_0 hidden when a single row is both first and
            // last. With three rows, row 0 hides line_0, row 1 shows both lines, and row 2 hides
            // line_2.
            holder.line_0.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.line_1.setVisibility(View.VISIBLE);
            holder.line_2.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Static, so it holds no reference to the adapter; it only finds the three text views and
     * three connector lines once per row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        private TextView title;
        private TextView tvGrowthValue;
        private TextView tvCreateTime;
        private View line_0;
        private View line_1;
        private View line_2;


        public ViewHolder(View view) {
            super(view);

            this.view = view;
            this.title = view.findViewById(R.id.tv_title);
            this.tvGrowthValue = view.findViewById(R.id.tv_growthValue);
            this.tvCreateTime = view.findViewById(R.id.tv_createTime);

            this.line_0 = view.findViewById(R.id.line_0);
            this.line_1 = view.findViewById(R.id.line_1);
            this.line_2 = view.findViewById(R.id.line_2);
        }

    }
}
