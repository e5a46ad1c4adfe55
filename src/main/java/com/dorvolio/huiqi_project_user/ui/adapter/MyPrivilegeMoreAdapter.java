/*
 * Binds MyPrivilegeBean entries to RecyclerView rows built from item_privilege_layout, using the
 * same row layout and binding as MyPrivilegeAdapter. onCreateViewHolder inflates a row and lets
 * ViewHolder look up its image, name and expandable description views once; onBindViewHolder then
 * fills them from the list entry at the bound position, with the list held by reference from the
 * constructor.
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

public class MyPrivilegeMoreAdapter extends RecyclerView.Adapter<MyPrivilegeMoreAdapter.ViewHolder> {


    /**
     * Only needed to obtain a LayoutInflater for new rows.
     */
    private Context context;

    private LinearLayout linearLayout;
    /**
     * Must be non-null because getItemCount reads its size directly; edits to it appear only once
     * the adapter is notified.
     */
    private List<MyPrivilegeBean> pois;

    public MyPrivilegeMoreAdapter(Context context, List<MyPrivilegeBean> pois) {
        this.context = context;
        this.pois = pois;
    }



    @Override
    public int getItemCount() {
        return pois.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params, with attachToRoot false because the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_privilege_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        MyPrivilegeBean myPrivilegeBean = pois.get(i);

        // GlideUitl receives the image id, the value 12 and the target view, and loads the picture
        // there.
        GlideUitl.loadCornersImg(myPrivilegeBean.getImgId(),12,viewHolder.iv_namePlate);
        viewHolder.tv_name.setText(myPrivilegeBean.getPlateName());
        viewHolder.tv_nameplateDescribe.setText(myPrivilegeBean.getPlateDescrible());
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the item id, so an id belongs to a row slot rather than to an entry.
        return i;
    }


    /**
     * Caches the row's views so each lookup happens once per created row.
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
