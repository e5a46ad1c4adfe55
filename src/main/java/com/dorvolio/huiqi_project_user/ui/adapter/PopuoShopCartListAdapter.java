/*
 * Shows shopping-cart goods in a RecyclerView, with a plus and a minus control on each row. Each
 * tap changes the count shown in the row at once and, when a ShopCartOnClickListener is set,
 * reports the goods entry and its position to it; the list data itself is not changed here.
 * Rebinding through refreshDate or removeData redraws every row from the list, so shown counts
 * fall back to each entry's stored amount.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingCartListResultBean;

import java.util.ArrayList;
import java.util.List;

public class PopuoShopCartListAdapter extends RecyclerView.Adapter<PopuoShopCartListAdapter.ViewHolder> {

    private Context context;
    private List<ShoppingCartListResultBean.ObjBean.GoodsListBean> list = new ArrayList<>();
    /**
     * Set to each row's position as it is bound, so it holds the most recently bound position
     * rather than a selected one.
     */
    private int currentPosition =0;
    private ShopCartOnClickListener shopCartOnClickListener;

    public PopuoShopCartListAdapter(Context context, List<ShoppingCartListResultBean.ObjBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    public ShopCartOnClickListener getShopCartOnClickListener() {
        return shopCartOnClickListener;
    }

    public void setShopCartOnClickListener(ShopCartOnClickListener shopCartOnClickListener) {
        this.shopCartOnClickListener = shopCartOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_cart_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Swaps in a new list by reference and redraws every row.
     */
    public void refreshDate(List<ShoppingCartListResultBean.ObjBean.GoodsListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public void removeData(int position){
        // Only triggers a full rebind; the entry stays in the list, so a row goes away only if the
        // list was changed before this runs.
        notifyDataSetChanged();

    }
    /**
     * Empties the held list in place; because the constructor and refreshDate keep the caller's
     * list by reference, the caller's list is emptied too.
     */
    public void refreshDate() {
        list.clear();
        notifyDataSetChanged();
    }




    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        currentPosition=i;

        viewHolder.tv_goodsName.setText(list.get(i).getGoodsName());
        viewHolder.tv_goodsPrice.setText("￥" + list.get(i).getGoodsAmt());
        // The count is written as plain digits because the plus and minus handlers parse it back
        // with Integer.parseInt.
        viewHolder.tv_goodsCount.setText("" + list.get(i).getAmount());

        //点击+
        viewHolder.tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartOnClickListener!=null){
                    // The listener is told before the shown count changes; the count is then read
                    // back from the row's text, incremented and written, so 2 becomes 3.
                    shopCartOnClickListener.add(v,list.get(i),i);
                }
                int js=Integer.parseInt(viewHolder.tv_goodsCount.getText().toString());

                js++;
                viewHolder.tv_goodsCount.setText(js + "");
            }
        });


        viewHolder.tv_subtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int js = Integer.parseInt(viewHolder.tv_goodsCount.getText().toString());
                // At zero a tap does nothing, so the shown count never goes below zero; from 1 it
                // becomes 0, the listener's remove runs, and then removeData is called.
                if (js >= 1) {
                    js--;
                    viewHolder.tv_goodsCount.setText(js + "");//计数-1
                    if (shopCartOnClickListener!=null){
                        shopCartOnClickListener.remove(v,list.get(i),i);
                    }
                    // Reaching zero triggers a full rebind, which redraws this row from the list's
                    // stored amount.
                    if (js==0){
                        removeData(i);
                    }

                }
            }
        });


    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_goodsName, tv_subtraction, tv_plus, tv_goodsCount, tv_goodsPrice;

        public View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;


            tv_goodsName = (TextView) rootView.findViewById(R.id.tv_goodsName);
            tv_goodsPrice = (TextView) rootView.findViewById(R.id.tv_goodsPrice);
            tv_subtraction = (TextView) rootView.findViewById(R.id.tv_sub);
            tv_goodsCount = (TextView) rootView.findViewById(R.id.tv_goodsCount);
            tv_plus = (TextView) rootView.findViewById(R.id.tv_plus);


        }
    }

    /**
     * Callbacks for the plus and minus taps, receiving the tapped view, the goods entry at the
     * bound position and that position.
     */
    public interface ShopCartOnClickListener {
        void add(View view, ShoppingCartListResultBean.ObjBean.GoodsListBean goodsListBean, int position);

        void remove(View view,ShoppingCartListResultBean.ObjBean.GoodsListBean goodsListBean,int position);
    }
}
