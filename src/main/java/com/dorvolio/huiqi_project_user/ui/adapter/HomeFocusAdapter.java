/*
 * Shows shop rows as cards in a RecyclerView, each with the shop image, business scope, name and
 * like count, and reports card taps to a registered CallbackDate with the position and shop id.
 * The row list is handed in at construction and later replaced or extended through refreshDate,
 * which also toggles an optional empty-state view and redraws every row. setCallbackDate must be
 * called before any card is tapped, because the click handler calls the callback directly.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.focus_page.ShopListBeanResult;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFocusAdapter extends RecyclerView.Adapter<HomeFocusAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial empty list, so the adapter works on the caller's own
     * list object rather than a copy.
     */
    private List<ShopListBeanResult.ObjBean.RowsBean> list=new ArrayList<>();
    private Context context;
    private CallbackDate callbackDate;
    /**
     * Optional empty-state view; when set, refreshDate shows it while the list is empty and hides
     * it otherwise.
     */
    private  View empty;

    public  interface CallbackDate {
        /**
         * Receives the adapter position bound to the tapped card and that row's shop id.
         */
        void OnclickListener(int position, String shopId);
    }
    public HomeFocusAdapter(Context context, List<ShopListBeanResult.ObjBean.RowsBean> rows) {
        this.context=context;
        this.list=rows;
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

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    /**
     * Looks up the card's child views once per inflated item so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        LinearLayout ll_root;
        ImageView iv_thumbsUp, iv_goodsLogo, iv_headIcon;
        TextView tv_postScript,tv_userName,tv_thumbsUp;

        public ViewHolder(View convertView) {
            super(convertView);
            rootView = convertView;
            ll_root = (LinearLayout) rootView.findViewById(R.id.ll_root);
            iv_thumbsUp = (ImageView) rootView.findViewById(R.id.iv_thumbsUp);
            iv_goodsLogo = (ImageView) rootView.findViewById(R.id.iv_goodsLogo);
            iv_headIcon = (ImageView) rootView.findViewById(R.id.iv_headIcon);
            tv_postScript = (TextView) rootView.findViewById(R.id.tv_postScript);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_thumbsUp = (TextView) rootView.findViewById(R.id.tv_thumbsUp);
        }
    }

    @Override
    public HomeFocusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_find_focus_layout, parent, false);
        return new HomeFocusAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        if (list == null||list.size()==0) {
            return 0;
        } else {
            return list.size();
        }
    }

    public void refreshDate(List<ShopListBeanResult.ObjBean.RowsBean> newDatas,boolean isRefresh,int page) {
        // The tip appears only when a later page comes back empty: page 3 with zero rows shows the
        // no-more toast, while an empty page 0 does not.
        if(newDatas.size()==0&&page>0){
            ToastUtil.showToast(R.string.tip_no_more);
        }
        // On refresh the current list object is emptied in place and then swapped for newDatas, so
        // later appends go into the caller's newDatas list; otherwise the new rows are appended to
        // the current list.
        if (isRefresh) {
            list.clear();
            list = newDatas;
        }else {
            list.addAll(newDatas);
        }
        if(getEmpty()!=null){
            if(list.size()>0)
                empty.setVisibility(View.GONE);
            else
                empty.setVisibility(View.VISIBLE);
        }
        // Full redraw, since either branch can change any row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HomeFocusAdapter.ViewHolder holder, final int position) {
        // Both images load from the same shop image path prefixed with the base image address, one
        // with rounded corners and one through the context-taking loader.
        GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+list.get(position).getShopImagesUrl(), holder.iv_goodsLogo);
        GlideUitl.loadRandImg(context,ConstantValue.BASE_IMG_URL+list.get(position).getShopImagesUrl(), holder.iv_headIcon);
        holder.tv_postScript.setText(list.get(position).getBusScope());
        holder.tv_userName.setText(list.get(position).getShopName());
        // Any positive like count gets the plain thumbs-up icon; zero or less gets the selected
        // variant.
        if(list.get(position).getLikeNum()>0){
            holder.iv_thumbsUp.setBackgroundResource(R.drawable.icon_new_thumbs_up);
        }else {
            holder.iv_thumbsUp.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);
        }
        // Prefixing an empty string turns the numeric count into a String for display.
        holder.tv_thumbsUp.setText(""+list.get(position).getLikeNum());
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position used here is the one captured when this row was bound.
                callbackDate.OnclickListener(position,list.get(position).getShopId());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item id is simply the adapter position.
        return position;
    }
}
