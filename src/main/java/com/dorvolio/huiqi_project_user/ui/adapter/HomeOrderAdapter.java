/*
 * Lists orders as cards in a RecyclerView and turns taps on each card and its buttons into calls
 * on a registered CallbackDate. Each card shows either a single-item layout or a two-thumbnail
 * layout depending on how many goods the order holds, plus shop name, order number, amount and a
 * status label mapped from a numeric code. The statusType fixed at construction decides the
 * buttons: "0" shows only a repurchase button, any other value shows buttons chosen by the order's
 * status. Rows come from the constructor and are replaced wholesale by refreshDate, and
 * setCallbackDate must be called before the user taps anything.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderListResultBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderAdapter extends RecyclerView.Adapter<HomeOrderAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's rows, so the adapter holds the caller's list
     * itself.
     */
    private List<OrderListResultBean.ObjBean.RowsBean> list=new ArrayList<>();
    private Context context;
    private CallbackDate callbackDate;
    /**
     * Optional empty-state view toggled by refreshDate.
     */
    private  View empty;
    /**
     * Compared with "0" on every bind, so the constructor must receive a non-null type.
     */
    private String statusType;

    public View getEmpty() {
        return empty;
    }

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    //定义一个接口，用于当前类与调用方的相互调用
    public  interface CallbackDate {
        /**
         * Card tap carries only the order id; every other method receives the whole order row for
         * the button pressed.
         */
        void OnclickListener(String orderId);
        void OnRepurchaseClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnCancelOrderClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnPayOrderClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnRemindDeliverOrderClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnViewLogisticsClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnConfirmReceiptOrderClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnApplayRefundClickListener(OrderListResultBean.ObjBean.RowsBean order);
        void OnViewRefundClickListener(OrderListResultBean.ObjBean.RowsBean order);
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    public HomeOrderAdapter(Context context, List<OrderListResultBean.ObjBean.RowsBean> rows,String type) {
        this.context=context;
        this.list=rows;
        this.statusType=type;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        /**
         * ll_standard_mode holds the single-goods view and ll_list_mode the multi-goods
         * thumbnails; onBindViewHolder shows one and hides the other.
         */
        LinearLayout ll_root,ll_standard_mode,ll_list_mode,ll_body;
        ImageView iv_removeOrder,iv_goodsLogo,iv_goodsLogo_one,iv_goodsLogo_two;
        TextView tv_shopName,tv_goodsStatus,tv_goodsDesc,tv_goodsCount,tv_orderAmount,tv_orderNumber,tv_repurchase,
        tv_goodsCountOne,tv_goodsCountTwo,tv_labelOne,tv_labelTwo,tv_labelTwoThree;
        /**
         * rl_more is the indicator shown when an order holds more than two goods.
         */
        RelativeLayout rl_one,rl_two,rl_more;


        public ViewHolder(View convertView) {
            super(convertView);
            rootView = convertView;
            ll_root = (LinearLayout) rootView.findViewById(R.id.ll_root);
            ll_standard_mode = (LinearLayout) rootView.findViewById(R.id.ll_standard_mode);
            ll_list_mode = (LinearLayout) rootView.findViewById(R.id.ll_list_mode);
            ll_body = (LinearLayout) rootView.findViewById(R.id.ll_body);
            iv_removeOrder = (ImageView) rootView.findViewById(R.id.iv_removeOrder);
            iv_goodsLogo = (ImageView) rootView.findViewById(R.id.iv_goodsLogo);

            tv_shopName = (TextView) rootView.findViewById(R.id.tv_shopName);
            tv_goodsStatus = (TextView) rootView.findViewById(R.id.tv_goodsStatus);
            tv_goodsDesc = (TextView) rootView.findViewById(R.id.tv_goodsDesc);
            tv_goodsCount = (TextView) rootView.findViewById(R.id.tv_goodsCount);
            tv_orderAmount = (TextView) rootView.findViewById(R.id.tv_orderAmount);
            tv_orderNumber = (TextView) rootView.findViewById(R.id.tv_orderNumber);
            tv_repurchase = (TextView) rootView.findViewById(R.id.tv_repurchase);

            rl_one = (RelativeLayout) rootView.findViewById(R.id.rl_one);
            rl_two = (RelativeLayout) rootView.findViewById(R.id.rl_two);
            rl_more = (RelativeLayout) rootView.findViewById(R.id.rl_more);
            iv_goodsLogo_one = (ImageView) rootView.findViewById(R.id.iv_goodsLogo_one);
            tv_goodsCountOne = (TextView) rootView.findViewById(R.id.tv_goodsCountOne);
            iv_goodsLogo_two = (ImageView) rootView.findViewById(R.id.iv_goodsLogo_two);
            tv_goodsCountTwo = (TextView) rootView.findViewById(R.id.tv_goodsCountTwo);

            tv_labelOne = (TextView) rootView.findViewById(R.id.tv_labelOne);
            tv_labelTwo = (TextView) rootView.findViewById(R.id.tv_labelTwo);
            tv_labelTwoThree = (TextView) rootView.findViewById(R.id.tv_labelTwoThree);

            }
    }

    @Override
    public HomeOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_order_layout, parent, false);
        return new HomeOrderAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        if (list == null||list.size()==0) {
            return 0;
        } else {
            return list.size();
        }
    }

    public void refreshDate(List<OrderListResultBean.ObjBean.RowsBean> newDatas) {
        // Replaces the rows outright with no append path, so each call must pass the complete
        // order list.
        list=newDatas;
        // Both the empty-view toggle and the no-more toast happen only when an empty view is set;
        // an empty newDatas with no empty view just redraws.
        if(getEmpty()!=null){
            if(list.size()>0)
                empty.setVisibility(View.GONE);
            else{
                empty.setVisibility(View.VISIBLE);
                ToastUtil.showToast(R.string.tip_no_more);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HomeOrderAdapter.ViewHolder holder, final int position) {
        // Layout is chosen by goods count: exactly one shows that item's model text and image in
        // standard mode; two or more show the first two thumbnails with quantities, so an order of
        // three goods shows items 0 and 1 plus the more indicator.
        if(list.get(position).getGoodsList().size()==1){
            holder.ll_standard_mode.setVisibility(View.VISIBLE);
            holder.ll_list_mode.setVisibility(View.GONE);
            holder.tv_goodsDesc.setText(list.get(position).getGoodsList().get(0).getGoodsMarque());
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+list.get(position).getGoodsList().get(0).getGoodsImagesUrl(), holder.iv_goodsLogo);
        }else  if(list.get(position).getGoodsList().size()>1){
            holder.ll_standard_mode.setVisibility(View.GONE);
            holder.ll_list_mode.setVisibility(View.VISIBLE);
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+list.get(position).getGoodsList().get(0).getGoodsImagesUrl(), holder.iv_goodsLogo_one);
            // The "x" prefix gives a quantity label such as x2 for a count of 2.
            holder.tv_goodsCountOne.setText("x"+list.get(position).getGoodsList().get(0).getGoodsNoOld());
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL+list.get(position).getGoodsList().get(1).getGoodsImagesUrl(), holder.iv_goodsLogo_two);
            holder.tv_goodsCountTwo.setText("x"+list.get(position).getGoodsList().get(1).getGoodsNoOld());
            // INVISIBLE rather than GONE keeps the indicator's space reserved, so the two
            // thumbnails keep their positions whether or not it shows.
            if(list.get(position).getGoodsList().size()>2){
                holder.rl_more.setVisibility(View.VISIBLE);
            }else{
                holder.rl_more.setVisibility(View.INVISIBLE);
            }
        }
        // Reads as "total N items" using the order-level quantity, not the per-goods counts.
        holder.tv_goodsCount.setText("共"+list.get(position).getGoodsNoOld()+"件商品");

        String status = list.get(position).getStatus();
        String goodsStatus = null;
        // Maps codes 1 to 4 to pending payment, awaiting receipt, cancelled and refunded; any
        // other code displays the four-letter text null.
        switch (status) {
            case "1":
                goodsStatus = "待付款";
                break;
            case "2":
                goodsStatus = "待收货";
                break;
            case "3":
                goodsStatus = "已取消";
                break;
            case "4":
                goodsStatus = "已退款";
                break;
            default:
                goodsStatus="null";
                break;
        }
        holder.tv_goodsStatus.setText(goodsStatus);
        // Type "0" shows only the repurchase button and hides the two labelled buttons, whatever
        // the order status.
        if(statusType.equals("0")){
            holder.tv_repurchase.setVisibility(View.VISIBLE);
            holder.tv_labelOne.setVisibility(View.GONE);
            holder.tv_labelTwo.setVisibility(View.GONE);

            holder.tv_repurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order is fetched when clicked, using the position captured at bind time.
                    callbackDate.OnRepurchaseClickListener(list.get(position));
                }
            });
        }else{
            // Any other type picks buttons by status: 1 gives cancel and pay, 2 gives
            // remind-to-ship, confirm receipt and view logistics, 3 gives apply-for-refund and
            // refund progress, and 4 gives refund progress alone.
            if(status.equals("1")){
                holder.tv_repurchase.setVisibility(View.GONE);
                holder.tv_labelOne.setVisibility(View.VISIBLE);
                holder.tv_labelOne.setText("取消订单");
                holder.tv_labelTwo.setVisibility(View.VISIBLE);
                holder.tv_labelTwo.setText("去支付");

                holder.tv_labelOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.OnCancelOrderClickListener(list.get(position));
                    }
                });
                holder.tv_labelTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.OnPayOrderClickListener(list.get(position));
                    }
                });
            }else if(status.equals("2")){
                holder.tv_repurchase.setVisibility(View.GONE);
                holder.tv_labelOne.setVisibility(View.VISIBLE);
                holder.tv_labelOne.setText("提醒发货");
                holder.tv_labelTwo.setVisibility(View.VISIBLE);
                holder.tv_labelTwo.setText("确认收货");
                // Only the status 2 branch makes this third button visible and sets its text and
                // handler.
                holder.tv_labelTwoThree.setVisibility(View.VISIBLE);
                holder.tv_labelTwoThree.setText("查看物流");

                holder.tv_labelOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.OnRemindDeliverOrderClickListener(list.get(position));
                    }
                });
                holder.tv_labelTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.OnConfirmReceiptOrderClickListener(list.get(position));
                    }
                });
                holder.tv_labelTwoThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbackDate.OnViewLogisticsClickListener(list.get(position));
                    }
                });
            }else   if(status.equals("3")){
                holder.tv_repurchase.setVisibility(View.GONE);
                holder.tv_labelOne.setVisibility(View.VISIBLE);
                holder.tv_labelOne.setText("申请退款");
                holder.tv_labelTwo.setVisibility(View.VISIBLE);
                holder.tv_labelTwo.setText("退款进度");
            }else   if(status.equals("4")){
                holder.tv_repurchase.setVisibility(View.GONE);
                holder.tv_labelOne.setVisibility(View.VISIBLE);
                holder.tv_labelOne.setText("退款进度");
                holder.tv_labelTwo.setVisibility(View.GONE);
            }

        }


        // The amount is prefixed with the yuan sign and a space, so an amount of 120 shows as "￥
        // 120".
        holder.tv_orderAmount.setText("￥ "+list.get(position).getOrderAmount());
        holder.tv_shopName.setText(list.get(position).getShopName());
        holder.tv_orderNumber.setText(list.get(position).getOrderNumber());
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Card tap passes only the order id of the row at the bound position.
                callbackDate.OnclickListener(list.get(position).getOrderId());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item id equals the adapter position.
        return position;
    }
}
