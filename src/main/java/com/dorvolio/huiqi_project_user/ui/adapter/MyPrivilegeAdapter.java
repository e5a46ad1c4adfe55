/*
 * Shows a list of MyPrivilegeBean entries in a RecyclerView, one item_privilege_layout row per
 * entry. The constructor keeps the caller's list by reference, getItemCount reads its size, and
 * onBindViewHolder copies the entry at the bound position into the row's image, name and
 * expandable description views, which ViewHolder looked up once when the row was created.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.MyPrivilegeBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.view.ExpandableTextView;

import java.util.List;

public class MyPrivilegeAdapter extends RecyclerView.Adapter<MyPrivilegeAdapter.ViewHolder> {


    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;

    private LinearLayout linearLayout;
    /**
     * Must be non-null, since getItemCount calls size on it without a check; changes to it show
     * only after the adapter is notified.
     */
    private List<MyPrivilegeBean> pois;

    public MyPrivilegeAdapter(Context context, List<MyPrivilegeBean> pois) {
        this.context = context;
        this.pois = pois;
    }



    @Override
    public int getItemCount() {
        return pois.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_privilege_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        MyPrivilegeBean myPrivilegeBean = pois.get(i);

        // The image id and the value 12 are handed to GlideUitl, which loads the picture into the
        // name-plate view.
        GlideUitl.loadCornersImg(myPrivilegeBean.getImgId(),12,viewHolder.iv_namePlate);
        viewHolder.tv_name.setText(myPrivilegeBean.getPlateName());
        viewHolder.tv_nameplateDescribe.setText(myPrivilegeBean.getPlateDescrible());

    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids follow row order rather than the entry shown.
        return i;
    }


    /**
     * Holds the row's child views so findViewById runs once per created row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_namePlate;
        TextView tv_name;
        ExpandableTextView tv_nameplateDescribe;
        ImageButton expand_collapse;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_nameplateDescribe = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);
            iv_namePlate=(ImageView)itemView.findViewById(R.id.iv_namePlate);
            expand_collapse =(ImageButton) itemView.findViewById(R.id.expand_collapse);
        }
    }
}
