/*
 * Lists the goods of an order being confirmed in a RecyclerView, one row per entry with its name,
 * quantity, price and an image loaded through GlideUitl from ConstantValue.BASE_IMG_URL plus the
 * entry's image ids. isItemHeader and getGroupName let a caller group consecutive rows by shop
 * name, with a new group starting wherever the name differs from the row above. The list is held
 * by reference, and refreshDate swaps it and redraws.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderResultBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;

import java.util.List;

public class ConfirmOrderGoodsListAdapter extends RecyclerView.Adapter<ConfirmOrderGoodsListAdapter.ViewHolder> {
    private Activity context;
    private List<ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean.GoodsListBean> mList;

    public ConfirmOrderGoodsListAdapter(Activity context, List<ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean.GoodsListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_confirmorder_goodlist, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    //刷新绑定数据
    public void refreshDate(List<ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean.GoodsListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Example: shop names A, A, B give true, false, true. The name of the earlier row is the one
     * equals is called on, so it must not be null.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            // A list of one entry returns true without reading the list.
            if (mList.size() > 1) {
                return !(mList.get(position - 1)
                        .getShopName()
                        .equals(mList.get(position)
                                .getShopName()));
            } else {
                return true;
            }
        }
    }

    public String getGroupName(int position) {
        return mList.get(position)
                .getShopName();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The description view and the name view both show the goods name.
        holder.tv_goodsDesc.setText(mList.get(position)
                .getGoodsName());
        holder.tv_goodsName.setText(mList.get(position)
                .getGoodsName());
        // Example: amount 2 and price 9.9 show as "x 2" and "￥ 9.9".
        holder.tv_goodsAmount.setText("x " + mList.get(position)
                .getAmount());
        holder.tv_goodsPrice.setText("￥ " + mList.get(position)
                .getGoodsAmt());
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });
        String imgUrl = ConstantValue.BASE_IMG_URL + mList.get(position)
                .getGoodsImgIds();

        // The tag remembers the URL last loaded into this view, so a recycled row that already
        // shows the same image skips the reload. The tag is set to the URL only after the load has
        // been started.
        if (!imgUrl.equals(holder.iv_goodsImg.getTag())) {
            holder.iv_goodsImg.setTag(null);
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + mList.get(position)
                    .getGoodsImgIds(), holder.iv_goodsImg);
            holder.iv_goodsImg.setTag(imgUrl);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_goodsName, tv_goodsDesc, tv_goodsAmount, tv_goodsPrice;
        private RelativeLayout rl_item;
        public ImageView iv_goodsImg;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.iv_goodsImg = (ImageView) rootView.findViewById(R.id.iv_goodsImg);
            this.rl_item = (RelativeLayout) rootView.findViewById(R.id.rl_item);
            this.tv_goodsName = (TextView) rootView.findViewById(R.id.tv_goodsName);
            this.tv_goodsDesc = (TextView) rootView.findViewById(R.id.tv_goodsDesc);
            this.tv_goodsAmount = (TextView) rootView.findViewById(R.id.tv_goodsAmount);
            this.tv_goodsPrice = (TextView) rootView.findViewById(R.id.tv_goodsPrice);
        }
    }
}
