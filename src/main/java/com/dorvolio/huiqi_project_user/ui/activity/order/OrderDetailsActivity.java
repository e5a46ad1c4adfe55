/*
 * Shows one order. loadData reads the user id from shared preferences and the order id from the
 * intent, prepares the goods list, and calls the presenter only when both ids are present.
 * getDataSuccess then fills the shop, price, order, delivery and payment views from the result's
 * item and order parts and hands the goods list to the adapter. Tapping the phone field opens
 * showTelephoneDialog, whose confirm button passes the number to the system dialer.
 */
package com.dorvolio.huiqi_project_user.ui.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_details.OrderDetailsPresenter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_details.OrderDetailsResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_details.OrderDetailsView;
import com.dorvolio.huiqi_project_user.ui.adapter.OrderDetailsAdapter;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.view.StickHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends MvpActivity<OrderDetailsPresenter> implements OrderDetailsView {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TextView tvShopName;
    TextView tvLeaveMessage;
    TextView tvMobile;
    RecyclerView recycler;
    TextView tvDistributionFeePrice;
    RelativeLayout rlDistributionFee;
    TextView tvDiscountPrice;
    TextView tvHaveDiscountPrice;
    TextView tvTotalPrice;
    TextView tvDistributionService;
    TextView tvImmediatelyDelivery;
    TextView tvDeliveryAddress;
    TextView tvOrderNumber;
    TextView tvOrderTime;
    TextView tvPayType;

    private OrderDetailsAdapter orderDetailsAdapter;
    private String userId;
    private String orderId;

    /**
     * Starts empty so the adapter can be built before data arrives; getDataSuccess later points
     * this field at the server's list.
     */
    private List<OrderDetailsResultBean.ObjBean.ItemDtoBean.GoodsListBean> beanLis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_order_details);
        // Binding must come after setContentView and before loadData, which writes to the bound
        // views.
        ButterKnife.bind(this);
        loadData();
    }

    //初始化界面数据
    private void loadData() {
        headerCenter.setText("订单详情");
        userId = SharePrefManager.getUserId();
        orderId = getIntent().getStringExtra("orderId");
        orderDetailsAdapter = new OrderDetailsAdapter(this, beanLis);
        recycler.addItemDecoration(new StickHeaderDecoration(this));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip re-measuring itself when items change; with nested
        // scrolling disabled, it does not coordinate its scrolling with a scrolling parent.
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(orderDetailsAdapter);
        // Without both ids no request is sent, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(orderId)) {
            mvpPresenter.queryOrderDetails(userId, orderId);
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }


    @Override
    public void getDataSuccess(OrderDetailsResultBean resultBean) {
        if (resultBean != null) {
            // Each part of the result is checked on its own, so a missing item part still lets the
            // order part fill in.
            if (resultBean.getObj().getItemDto() != null) {
                OrderDetailsResultBean.ObjBean.ItemDtoBean itemDto = resultBean.getObj().getItemDto();
                tvShopName.setText(itemDto.getShopName());
                // The fee follows a currency sign and a space, e.g. a fee of 5 shows as "￥ 5".
                tvDistributionFeePrice.setText("￥ " + itemDto.getFee());
                // Appending "" turns the total into a String, so setText displays the value
                // itself; e.g. 30 becomes "30".
                tvTotalPrice.setText(itemDto.getTotalPrice() + "");
            }
            if (resultBean.getObj().getOrderItem() != null) {
                OrderDetailsResultBean.ObjBean.OrderItemBean orderItem = resultBean.getObj().getOrderItem();
                tvOrderNumber.setText(orderItem.getOrderNumber());
                tvOrderTime.setText(DateUtil.getCurrentDateTime(orderItem.getOrderCreateTime()));
                // Only 2 selects the second label; 1 and any other value, including 0, show the
                // first label.
                if (orderItem.getDeliveryStatus() == 1){
                    tvDistributionService.setText("平台专送");
                }else if(orderItem.getDeliveryStatus() == 2){
                    tvDistributionService.setText("卖家送");
                }else {
                    tvDistributionService.setText("平台专送");
                }
                // A zero timestamp counts as unset and leaves the delivery-time view as laid out,
                // while the order-time view above is set regardless.
                if (0 != orderItem.getOrderCreateTime()){
                    tvImmediatelyDelivery.setText(DateUtil.getCurrentDateTime(orderItem.getOrderCreateTime()));
                }
                tvDeliveryAddress.setText(orderItem.getUserDetailedArea());
                int paymentMethod = orderItem.getPaymentMethod();
                // Payment values other than 1 and 2 leave the payment view unchanged.
                if (paymentMethod == 1){
                    tvPayType.setText("支付宝支付");
                }else if (paymentMethod == 2){
                    tvPayType.setText("微信支付");
                }
                // A non-null number makes the field open the call dialog; without one the field is
                // hidden. The final locals are captured by the click listener.
                if (orderItem.getUserTelephone() != null) {
                    final String telePhone = orderItem.getUserTelephone();
                    final String userName = orderItem.getUserName();
                    tvMobile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showTelephoneDialog(userName, telePhone);
                        }
                    });
                }else {
                    tvMobile.setVisibility(View.GONE);
                }
            }
            // The goods list is replaced only when it is present and non-empty, so an empty list
            // keeps whatever the adapter already shows.
            if (resultBean.getObj().getItemDto() != null &&
                    resultBean.getObj().getItemDto().getGoodsList().size() > 0) {
                beanLis = resultBean.getObj().getItemDto().getGoodsList();
                orderDetailsAdapter.refreshDate(beanLis);
            }
        }
    }

    @Override
    public void getDataFailure(int state, String message) {
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 显示拨打电话对话框
     */
    public void showTelephoneDialog(String userName, final String telePhone) {
        // Each tap builds a new dialog from the logout dialog layout and relabels its buttons for
        // calling.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(inflate);
        final TextView dialog_ok = inflate.findViewById(R.id.my_dialog_ok);
        final TextView dialog_cancel = inflate.findViewById(R.id.my_dialog_cancel);
        final TextView dialog_tip = inflate.findViewById(R.id.my_dialog_tip);
        final TextView dialog_content = inflate.findViewById(R.id.my_dialog_content);
        dialog_ok.setText("拨打");
        dialog_ok.setTextColor(this.getResources().getColor(R.color.them_color));
        dialog_cancel.setText("取消");
        dialog_cancel.setTextColor(this.getResources().getColor(R.color.color_text_content));
        // The content joins name and number with a colon, e.g. "name:12345".
        dialog_content.setText(userName+ ":" +telePhone);

        // Click listeners can be attached after show because they only act on later taps.
        dialog.show();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number; it needs no permission.
                Intent dialIntent = new  Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+telePhone));//直接拨打电话
                startActivity(dialIntent);
                // The dialog is dismissed after the dialer is launched, so it is gone when the
                // user comes back.
                dialog.dismiss();
            }
        });
    }
}
