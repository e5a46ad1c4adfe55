/*
 * Lists the goods of one order in a RecyclerView, one item_orderdetails_goodlist row per goods
 * entry. The list is held by reference and can be swapped through refreshDate, which redraws every
 * row. onBindViewHolder reads the entry at the bound position and fills the image, name, quantity
 * and price views that ViewHolder found once per row.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_details.OrderDetailsResultBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, since getItemCount calls size on it without a check.
     */
    private List<OrderDetailsResultBean.ObjBean.ItemDtoBean.GoodsListBean> beanLis;

    public OrderDetailsAdapter(Context context, List<OrderDetailsResultBean.ObjBean.ItemDtoBean.GoodsListBean> beanLis) {
        this.context = context;
        this.beanLis = beanLis;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetails_goodlist, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return beanLis.size();
    }

    /**
     * Replaces the held list rather than copying into it, then rebinds all rows, since
     * notifyDataSetChanged gives no hint about which ones changed.
     */
    public void refreshDate(List<OrderDetailsResultBean.ObjBean.ItemDtoBean.GoodsListBean> beanLis){
        this.beanLis=beanLis;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // The stored image field is appended to ConstantValue.BASE_IMG_URL to form the address
        // handed to GlideUitl.
        GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+beanLis.get(i).getGoodsImgIds(),viewHolder.iv_goodsImg);

        // Quantity and price below are plain string joins with no number formatting: an amount of
        // 3 shows as "x 3" and a goods total of 25.5 as "￥ 25.5".
        viewHolder.tv_goodsName.setText(beanLis.get(i).getGoodsName());
        //件数
        viewHolder.tv_goodsCount.setText("x "+beanLis.get(i).getAmount());
        //单项总金额
        viewHolder.tv_goodsPrice.setText("￥ "+beanLis.get(i).getGoodsAmt());


    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the item id.
        return i;
    }


    /**
     * Caches the row's views, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_goodsImg;
        private RelativeLayout rl_item;
        private TextView tv_goodsName,tv_goodsCount,tv_goodsAmount,tv_goodsPrice;
        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.iv_goodsImg = (ImageView) rootView.findViewById(R.id.iv_goodsImg);
            rl_item=(RelativeLayout) rootView.findViewById(R.id.rl_item);

            tv_goodsName=(TextView)rootView.findViewById(R.id.tv_goodsName);
            tv_goodsCount=(TextView)rootView.findViewById(R.id.tv_goodsCount);
            tv_goodsAmount=(TextView)rootView.findViewById(R.id.tv_goodsAmount);
            tv_goodsPrice=(TextView)rootView.findViewById(R.id.tv_goodsPrice);

        }
    }
}
