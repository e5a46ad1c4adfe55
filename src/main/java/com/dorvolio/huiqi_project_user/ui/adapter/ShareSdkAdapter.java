/*
 * Shows a row of share targets from a list of ShareBean, one cell per entry with its icon and,
 * when the entry allows, its name. Tapping a cell turns the entry's share id into a ShareSDK
 * Platform. It then hands the activity, that platform and the id to the ShareUtils singleton,
 * which performs the share. The list can be replaced through setList or refreshDate, and either
 * one redraws every cell.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.ShareBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareSdkAdapter extends RecyclerView.Adapter<ShareSdkAdapter.ViewHolder> {

    /**
     * Used both to inflate cells and load icons, and as the activity passed to ShareUtils when a
     * cell is tapped.
     */
    private Activity context;
    private List<ShareBean> list = new ArrayList<>();
    private int type;
    private CallbackDate callbackDate;

    /**
     * The given list replaces the field's initial empty list and must not be null, since
     * getItemCount calls size() on it.
     */
    public ShareSdkAdapter(Activity context, int type, List<ShareBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    /**
     * Does the same as refreshDate: it swaps the list reference and redraws every cell.
     */
    public void setList(List<ShareBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_cell_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so the id follows the index and not the entry.
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    public void refreshDate(List<ShareBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideUitl.loadImg(context, list.get(position).getShareIcon(), holder.iv_shareIcon);
        // The name is set only when isShow() is true; otherwise the text view is cleared.
        if (list.get(position).isShow()) {
            holder.tv_shareName.setText(list.get(position).getShareName());
        } else {
            holder.tv_shareName.setText("");
        }
        // A new listener is set on each bind, and it captures the position from bind time, so the
        // list must not change between binding and a tap without a redraw.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ids 0 to 3 pick Wechat, WechatMoments, QQ and SinaWeibo in that order. Any other
                // id leaves platform null, and null is what ShareUtils then receives along with
                // that id.
                Platform platform = null;
                switch (list.get(position).getShareId()) {
                    //微信
                    case 0:
                        platform = ShareSDK.getPlatform(Wechat.NAME);
                        break;
                    //朋友圈
                    case 1:
                        platform = ShareSDK.getPlatform(WechatMoments.NAME);
                        break;
                    //qq
                    case 2:
                        platform = ShareSDK.getPlatform(QQ.NAME);
                        break;
                    //微博
                    case 3:
                        platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                        break;
                }
                ShareUtils.getInstance().showShare(context, platform, list.get(position).getShareId());
            }
        });
    }

    /**
     * Looks up the cell's container, icon and name views once for each inflated cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public LinearLayout ll_item;
        public ImageView iv_shareIcon;
        public TextView tv_shareName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ll_item = rootView.findViewById(R.id.ll_item);
            this.iv_shareIcon = rootView.findViewById(R.id.iv_shareIcon);
            this.tv_shareName = rootView.findViewById(R.id.tv_shareName);
        }

    }

    public interface CallbackDate {

        void OnclickListener(int shareId);

    }
}
