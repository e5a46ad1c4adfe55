/*
 * Drives the order confirmation screen: it loads the buyer's cart and default address for one
 * shop, lets the user adjust the delivery address, time, tableware, invoice, remarks and payment
 * type, and then submits the order. In onCreate, loadData runs after ButterKnife binding and asks
 * ConfirmOrderPresenter for the cart data. getDataSuccess then fills the prices, address and goods
 * list, and stores buyerItemDto, which every submit path requires. The submit button and the leave
 * dialog both run judgeSubmitDate before calling presenter.confirmOrder with the fields the other
 * handlers collected. A successful submit opens PayDetailsActivity and finishes this screen
 * shortly afterwards.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.event.UpdateGoodsCartEvent;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderPresenter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderSuccessResult;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderView;
import com.dorvolio.huiqi_project_user.ui.activity.mine.AddressListActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InvoiceActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.ConfirmOrderGoodsListAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.ConsigneeTimeListAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the time-list adapter's click callback, so picking a row
 * in the delivery-time popup reaches onListener.
 */
public class ConfirmOrderActivity extends MvpActivity<ConfirmOrderPresenter> implements ConfirmOrderView, ConsigneeTimeListAdapter.OnClickListenerCalllBack {
    @BindView(R.id.title_cartCount_iv)
    ImageView titleTag;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.rl_inputAddress)
    RelativeLayout rlInputAddress;
    @BindView(R.id.tv_addAddress)
    TextView tvAddAddress;
    @BindView(R.id.iv_selectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.rl_addressShow)
    RelativeLayout rlAddressShow;
    @BindView(R.id.tv_consigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consigneeSex)
    TextView tvConsigneeSex;
    @BindView(R.id.tv_consigneePhone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_addressDetails)
    TextView tvAddressDetails;
    @BindView(R.id.ll_consigneeTime)
    LinearLayout llConsigneeTime;
    @BindView(R.id.rl_consignTime)
    RelativeLayout rlConsignTime;
    @BindView(R.id.iv_selectConsigneeTime)
    ImageView ivSelectConsigneeTime;
    @BindView(R.id.tv_consigneeTime)
    TextView tvConsigneeTime;
    @BindView(R.id.ll_shop_cart_bar_bg)
    LinearLayout llShopCartBarBg;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_remarks)
    RelativeLayout rlRemarks;
    @BindView(R.id.iv_goRemarks)
    ImageView ivGoRemarks;
    @BindView(R.id.iv_voucher)
    ImageView ivVoucher;
    @BindView(R.id.rl_voucher)
    RelativeLayout rlVoucher;
    @BindView(R.id.tv_dinnerNumbers)
    TextView tvDinnerNumbers;
    @BindView(R.id.rl_selectTableware)
    RelativeLayout rlSelectTableware;
    @BindView(R.id.iv_selectTableware)
    ImageView ivSelectTableware;
    @BindView(R.id.tv_tablewareNum)
    TextView tvTablewareNum;
    @BindView(R.id.ll_invoice_show)
    LinearLayout llInvoiceShow;
    @BindView(R.id.ll_invoice_tips)
    LinearLayout llInvoiceTips;
    @BindView(R.id.iv_taxPlayer)
    ImageView ivTaxPlayer;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rb_weChatPayType)
    RadioButton rbWeChatPayType;
    @BindView(R.id.rb_aliPay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_otherPayType)
    RadioButton rbOtherPayType;
    @BindView(R.id.rg_payType)
    RadioGroup rgPayType;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.iv_get_address)
    ImageView ivGetAddress;
    @BindView(R.id.rl_cashCoupon)
    RelativeLayout rlCashCoupon;
    @BindView(R.id.tv_deliverPrice)
    TextView tvDeliverPrice;
    @BindView(R.id.tv_packingPrice)
    TextView tvPackingPrice;
    @BindView(R.id.tv_dayPartingPrice)
    TextView tvDayPartingPrice;
    @BindView(R.id.iv_cashCoupon)
    ImageView ivCashCoupon;
    @BindView(R.id.tv_cashCoupon)
    TextView tvCashCoupon;
    @BindView(R.id.tv_amountPrice)
    TextView tvAmountPrice;
    @BindView(R.id.tv_returnTicket)
    TextView tvReturnTicket;
    @BindView(R.id.tv_discountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_waitPrice)
    TextView tvWaitPrice;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_invoiceTitle)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_invoiceTaxPlayer)
    TextView tvInvoiceTaxPlayer;
    @BindView(R.id.tv_invoiceContent)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_estimatedArriveTime)
    TextView tvEstimatedArriveTime;
    @BindView(R.id.header_layout)
    RelativeLayout layoutHeader;
    private String shopId;
    private String userId;
    /**
     * Options for the tableware picker, filled by loadData with twelve entries; the chosen entry's
     * text is copied into tablewareContent.
     */
    private ArrayList<String> tableware = new ArrayList();
    /**
     * Remark text that is actually submitted; judgeSubmitDate copies it from tvRemarks, so it can
     * differ from remarkContent until a submit is attempted.
     */
    private String remark = "";
    //地址
    private String addressId;
    //送达时间
    private String bestTime;
    //订单编号
    private String orderId;
    /**
     * Submitted as an empty string when no invoice has been chosen; set only when an invoice
     * result carries a non-null bean.
     */
    private String invoiceId = "";
    /**
     * Passed to confirmOrder as is; no code in this class changes it.
     */
    private String otherPaymentMethod = "0";
    /**
     * Default tableware value sent when the picker is never used; the picker replaces it with the
     * text of one of the list entries.
     */
    private String tablewareContent = "无需餐具,助力环保";
    /**
     * Payment type code sent as a string: 1 for the Alipay button, 2 for WeChat, 3 for the other
     * option, per the radio listener below.
     */
    private int paymentMethod = 1;
    private ConfirmOrderGoodsListAdapter confirmOrderGoodsListAdapter;
    /**
     * Last address returned by the address list screen; only its id reaches the submit, through
     * addressId.
     */
    private FindReceivingAddressResultBean.ObjBean addressBean;
    private String remarkContent;
    //发票头类
    private InvoiceResultBean.ObjBean invoiceHead;
    /**
     * Created lazily on the first time-popup request and reused afterwards; its content view is
     * rebuilt on every show.
     */
    private PopupWindow consigneeTimePopupWindow;
    private ConsigneeTimeListAdapter consigneeTimeListAdapter;
    private RecyclerView pop_recyclerView;
    /**
     * Null until getDataSuccess runs; judgeSubmitDate refuses to submit while it is null, and its
     * fee and price fields feed confirmOrder.
     */
    private ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean buyerItemDto;
    private List<ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean.GoodsListBean> goodsList = new ArrayList<>();

    /**
     * Left empty; all view setup happens in loadData.
     */
    protected void initView() {
    }

    @Override
    protected ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // loadData must run after ButterKnife.bind because it writes to the bound views straight
        // away.
        loadData();
    }

    /**
     * Reads the user id from preferences and the shopId and orderId extras, prepares the tableware
     * options and a default delivery time, wires the goods list and payment radio group, and then
     * starts the cart query.
     */
    private void loadData() {
        headerCenter.setText("提交订单");
        userId = SharePrefManager.getUserId();
        shopId = getIntent().getStringExtra("shopId");
        orderId = getIntent().getStringExtra("orderId");
        // Clearing first keeps the list at exactly twelve entries even if this runs again.
        tableware.clear();
        tableware.add("无需餐具(助力环保)");
        tableware.add("1人");
        tableware.add("2人");
        tableware.add("3人");
        tableware.add("4人");
        tableware.add("5人");
        tableware.add("6人");
        tableware.add("7人");
        tableware.add("8人");
        tableware.add("9人");
        tableware.add("10人");
        tableware.add("10人以上");
        // Default delivery time: the current time is parsed as HH:mm:ss, adjusted by
        // DateUtil.getSpecialTimefromDate, and prefixed with today's date. That gives bestTime a
        // value before any choice, so the empty-time check in judgeSubmitDate passes by default.
        String currentTime = DateUtil.getCurrentTime();
        Date date = DateUtil.StringConvertToDate("HH:mm:ss", currentTime);
        Date specialTimefromDate = DateUtil.getSpecialTimefromDate(date);
        String time = DateUtil.DateConvertToString("HH:mm:ss", specialTimefromDate);
        bestTime = DateUtil.getCurrentDate() + " " + time;
        tvEstimatedArriveTime.setText("立刻送出(大约" + bestTime + "到达)");
        // The adapter starts with the empty goodsList; getDataSuccess later passes the server list
        // through refreshDate.
        confirmOrderGoodsListAdapter = new ConfirmOrderGoodsListAdapter(this, goodsList);
        // 设置显示方式（垂直方向，水平方向）
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        // Nested scrolling is turned off so the goods list does not take part in nested scrolling
        // and the enclosing layout handles the scroll.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(confirmOrderGoodsListAdapter);

        // Only these three ids change paymentMethod; any other checked id leaves the previous code
        // in place.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weChatPayType:
                        paymentMethod = 2;
                        break;
                    case R.id.rb_aliPay:
                        paymentMethod = 1;
                        break;
                    case R.id.rb_otherPayType:
                        paymentMethod = 3;
                        break;
                }
            }
        });
        // The query runs only when both ids are present; otherwise buyerItemDto stays null and
        // every submit attempt shows the loading toast.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(shopId)) {
            mvpPresenter.queryConfirmData(userId, shopId);
        }
    }

    /**
     * A single click handler switched on the view id; it covers back, address, delivery time,
     * invoice, remarks, tableware and settlement.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.header_left:
                showSignoutDialog();
                break;
            case R.id.rl_addressShow:
            case R.id.rl_inputAddress: {
                // The address list returns its result through onActivityResult, which matches on
                // result code 38 rather than on this request code.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("address", "address");
                startActivityForResult(intent, 37);
            }
            break;
            case R.id.rl_consignTime: {
                // Toggles the popup: the first tap creates and shows it, a tap while it is showing
                // dismisses it, and any later tap rebuilds and shows it again.
                if (consigneeTimePopupWindow == null) {
                    showConsigneeTimeWindows();
                    return;
                }
                if (consigneeTimePopupWindow.isShowing()) {
                    consigneeTimePopupWindow.dismiss();
                    return;
                }
                showConsigneeTimeWindows();
                break;
            }
            case R.id.rl_invoice: {
                // The invoice result is handled in onActivityResult under result code 34.
                Intent intent = new Intent(this, InvoiceActivity.class);
                intent.putExtra("invoice", "invoice");
                startActivityForResult(intent, 33);
                break;
            }
            case R.id.rl_remarks: {
                // The remark text comes back under result code 36 and is written into tvRemarks.
                startActivityForResult(new Intent(this, AddRemarksActivity.class), 35);
                break;
            }
            case R.id.rl_selectTableware:
                this.selectTableware();
                break;
            case R.id.tv_settlement: {
                if (judgeSubmitDate()) {
                    // This argument list is repeated in showSignoutDialog, so both calls must
                    // change together. The fee and prices come from buyerItemDto, which
                    // judgeSubmitDate has just confirmed is not null.
                    mvpPresenter.confirmOrder(userId, shopId, addressId, bestTime, "" + paymentMethod, otherPaymentMethod, "" + buyerItemDto.getFee(),
                            "" + buyerItemDto.getTotalPrice(), "0", "" + buyerItemDto.getProductPrice(), tablewareContent, invoiceId, remark, "0");
                }
                break;
            }
        }
    }

    //（送达时间弹窗）
    public void showConsigneeTimeWindows() {
        // A fresh content view and adapter are built on each call, so the time list always starts
        // from the current time, while the PopupWindow object itself is reused.
        View contentView = View.inflate(this, R.layout.item_consigness_time_layout, null);
        if (consigneeTimePopupWindow == null) {
            consigneeTimePopupWindow = new PopupWindow(this);
        }
        consigneeTimePopupWindow.setContentView(contentView);
        TextView tv_date = contentView.findViewById(R.id.tv_date);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        pop_recyclerView = contentView.findViewById(R.id.recycler);

        String currentTime = DateUtil.getCurrentTime();
        Date date = DateUtil.StringConvertToDate("HH:mm:ss", currentTime);
        Date specialTimefromDate = DateUtil.getSpecialTimefromDate(date);
        String time = DateUtil.DateConvertToString("HH:mm:ss", specialTimefromDate);
        // The list runs from the adjusted current time to the end of today in steps set by the
        // interval argument of 20; only times for today are offered, and the header says today.
        List<String> intervalTimeList = DateUtil.getIntervalTimeList(time, "23:59:59", 20);
        consigneeTimeListAdapter = new ConsigneeTimeListAdapter(this, intervalTimeList);
        pop_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pop_recyclerView.setAdapter(consigneeTimeListAdapter);
        tv_date.setText("今天(" + DateUtil.getWeek() + ")");
        // Calls stopScroll on every layout pass of the list. The listener is attached to the newly
        // inflated list each time the popup is rebuilt.
        pop_recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pop_recyclerView.stopScroll();
            }
        });
        // Row clicks reach onListener, which updates bestTime and closes the popup.
        consigneeTimeListAdapter.setOnClickListenerCalllBack(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consigneeTimePopupWindow != null && consigneeTimePopupWindow.isShowing()) {
                    consigneeTimePopupWindow.dismiss();
                }
            }
        });

        consigneeTimePopupWindow.setWidth(UIUtil.getScreenWidth());
        consigneeTimePopupWindow.setHeight(UIUtil.getScreenHeight() / 2);
        // A non-null background is what lets the outside-touch setting dismiss the window on older
        // platform versions.
        consigneeTimePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity to half brightness while the popup is open; the dismiss listener below
        // puts it back to full, whichever way the popup closes.
        BackgroudUtil.setBackground(this, 0.5f);
        consigneeTimePopupWindow.setOutsideTouchable(true);
        consigneeTimePopupWindow.setFocusable(true);
        // Anchored to the bottom centre of the screen, lifted by the height that WindowHeightUtils
        // reports so the popup sits above that area.
        consigneeTimePopupWindow.showAtLocation(llLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(this));
        consigneeTimePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(ConfirmOrderActivity.this, 1.0f);
            }
        });
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Only forwards to the superclass, so behaviour is unchanged.
        super.startActivityForResult(intent, requestCode, options);
    }

    //（选择餐具）
    private void selectTableware() {
        // The keyboard is hidden first so it does not cover the bottom picker.
        StatusBarUtil.hideSoftKeybord(this);
        // After loadData the list always holds twelve entries, so the toast branch is reached only
        // if it is somehow empty.
        if (this.tableware != null && this.tableware.size() != 0) {
            ArrayList options = new ArrayList();
            options.clear();
            for (int pvOptions = 0; pvOptions < this.tableware.size(); ++pvOptions) {
                options.add(pvOptions, this.tableware.get(pvOptions).toString());
            }
            OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvTablewareNum.setText(tableware.get(options1));
                    tablewareContent = tableware.get(options1);
                }
            }).setTitleText("选择餐具数量").setSubmitColor(Color.rgb(28, 28, 28)).setCancelColor(Color.rgb(28, 28, 28))
                    .setTitleColor(Color.rgb(0, 197, 179)).setDividerColor(Color.rgb(0, 197, 179)).setContentTextSize(20)
                    .setTextColorCenter(Color.rgb(255, 193, 37)).build();
            pvOptions1.setPicker(options);
            pvOptions1.show();
        } else {
            ToastUtil.showToast("加载中...");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode rather than requestCode, and each branch reads extras from data,
        // so the returning screen must supply an Intent.
        if (resultCode == 34) {
            String tips = data.getStringExtra("tips");
            invoiceHead = (InvoiceResultBean.ObjBean) data.getSerializableExtra("result");
            // The tips text is written first, but the visibility settings right after it are
            // decided only by whether invoiceHead is null.
            if (!TextUtils.isEmpty(tips)) {
                llInvoiceTips.setVisibility(View.VISIBLE);
                llInvoiceShow.setVisibility(View.GONE);
                tvInvoiceContent.setText(tips);
            }
            if (invoiceHead != null) {
                llInvoiceTips.setVisibility(View.GONE);
                llInvoiceShow.setVisibility(View.VISIBLE);
            } else {
                llInvoiceTips.setVisibility(View.VISIBLE);
                llInvoiceShow.setVisibility(View.GONE);
            }
            // Types 0 and 2 show the title and tax number, and type 1 shows the receiver's phone
            // and email; any other type leaves both lines unchanged.
            if (invoiceHead != null && invoiceHead.getInvoiceType() == 0) {
                tvInvoiceTitle.setText("单位名称:" + invoiceHead.getInvoiceTitle());
                tvInvoiceTaxPlayer.setText("纳税人编号:" + invoiceHead.getInvoiceTaxNumber());
            } else if (invoiceHead != null && invoiceHead.getInvoiceType() == 1) {
                tvInvoiceTitle.setText("收票人手机:" + invoiceHead.getInvoiceTelephone());
                tvInvoiceTaxPlayer.setText("收票人邮箱:" + invoiceHead.getInvoiceEmail());
            } else if (invoiceHead != null && invoiceHead.getInvoiceType() == 2) {
                tvInvoiceTitle.setText("单位名称:" + invoiceHead.getInvoiceTitle());
                tvInvoiceTaxPlayer.setText("纳税人编号:" + invoiceHead.getInvoiceTaxNumber());
            }

            // With a null bean the previous invoiceId is kept, so an earlier choice still goes
            // into the submit.
            if (invoiceHead != null) {
                invoiceId = invoiceHead.getInvoiceId();
            }
        } else if (resultCode == 36) {
            //（备注）
            remarkContent = data.getStringExtra("result");
            tvRemarks.setText(remarkContent);
        } else if (resultCode == 38) {
            addressBean = (FindReceivingAddressResultBean.ObjBean) data.getSerializableExtra("result");
            //收货地址切换展示
            rlInputAddress.setVisibility(View.GONE);
            rlAddressShow.setVisibility(View.VISIBLE);
            if (addressBean != null) {
                tvAddressDetails.setText("(" + addressBean.getUserRegion() + ")" + addressBean.getUserDetailedArea());
                //用户名
                tvConsigneeName.setText(addressBean.getUserName());
                // Sex code "0" shows the male form of address; every other value, null included,
                // shows the female form.
                if ("0".equals(addressBean.getUserSex())) {
                    tvConsigneeSex.setText("男士");
                } else {
                    tvConsigneeSex.setText("女士");
                }
                //电话号码
                tvConsigneePhone.setText(addressBean.getUserTelephone());
                // Replaces the default address id that came with the cart data, so the chosen
                // address is the one submitted.
                addressId = addressBean.getAddressId();
            } else {
                ToastUtil.showToast("地址参数缺失。");
            }
        }
    }

    @Override
    public void onListener(String consigneeTime) {
        if (consigneeTimePopupWindow != null && consigneeTimePopupWindow.isShowing()) {
            tvEstimatedArriveTime.setText("立刻送出(大约" + consigneeTime + "到达)");
            bestTime = DateUtil.getCurrentDate() + " " + consigneeTime;
            consigneeTimePopupWindow.dismiss();
        }
    }

    /**
     * 离开页面前的提交提示
     */
    public void showSignoutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView ok = view.findViewById(R.id.my_dialog_ok);
        TextView cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView dialogContext = view.findViewById(R.id.my_dialog_content);
        ok.setText("马上提交");
        ok.setTextColor(getResources().getColor(R.color.them_color));
        cancel.setText("暂时离开");
        cancel.setTextColor(getResources().getColor(R.color.hint));
        dialogContext.setText(R.string.tips_signout_confirm_msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the cart update before validating, so the event is sent even when
                // judgeSubmitDate blocks the submit and the screen stays open.
                dialog.dismiss();
                EventBus.getDefault().post(new UpdateGoodsCartEvent());
                if (judgeSubmitDate()) {
                    mvpPresenter.confirmOrder(userId, shopId, addressId, bestTime, "" + paymentMethod, otherPaymentMethod, "" + buyerItemDto.getFee(),
                            "" + buyerItemDto.getTotalPrice(), "0", "" + buyerItemDto.getProductPrice(), tablewareContent, invoiceId, remark, "0");
                }
            }
        });
    }

    @Override
    public void getDataSuccess(ConfirmOrderResultBean confirmOrderResultBean) {
        if (confirmOrderResultBean != null) {
            tvTotalPrice.setText("￥ " + confirmOrderResultBean.getObj().getBuyerItemDto().getTotalPrice());
            tvAmountPrice.setText("总计￥ " + confirmOrderResultBean.getObj().getBuyerItemDto().getTotalPrice());
            tvWaitPrice.setText("￥ " + confirmOrderResultBean.getObj().getBuyerItemDto().getTotalPrice());
            tvDeliverPrice.setText("￥ " + confirmOrderResultBean.getObj().getBuyerItemDto().getFee());
            tvShopName.setText(confirmOrderResultBean.getObj().getBuyerItemDto().getShopName());
            ConfirmOrderResultBean.ObjBean.AddressDtoBean addressDto = confirmOrderResultBean.getObj().getAddressDto();
            // The default address from the server fills addressId. Without it the add-address
            // prompt is shown and submitting fails until an address comes back from the address
            // list.
            if (addressDto != null) {
                //展示地址
                rlInputAddress.setVisibility(View.GONE);
                rlAddressShow.setVisibility(View.VISIBLE);
                tvAddressDetails.setText("(" + addressDto.getUserRegion() + ")" + addressDto.getUserDetailedArea());
                //用户名
                tvConsigneeName.setText(addressDto.getUserName());
                if ("0".equals(addressDto.getUserSex())) {
                    tvConsigneeSex.setText("男士");
                } else {
                    tvConsigneeSex.setText("女士");
                }
                //电话号码
                tvConsigneePhone.setText(addressDto.getUserTelephone());
                addressId = addressDto.getAddressId();
            } else {
                rlInputAddress.setVisibility(View.VISIBLE);
                rlAddressShow.setVisibility(View.GONE);
            }
            // Storing this is what allows judgeSubmitDate to pass its loading check.
            buyerItemDto = confirmOrderResultBean.getObj().getBuyerItemDto();
            // An empty goods list leaves the adapter with its previous items.
            if (buyerItemDto != null && buyerItemDto.getGoodsList().size() > 0) {
                goodsList = buyerItemDto.getGoodsList();
                for (int i = 0; i < goodsList.size(); i++) {
                    // Each item gets the shop name, or the literal "shopName" when the server
                    // sends none.
                    if (buyerItemDto.getShopName() != null) {
                        goodsList.get(i).setShopName(buyerItemDto.getShopName());
                    } else {
                        goodsList.get(i).setShopName("shopName");
                    }
                }
                confirmOrderGoodsListAdapter.refreshDate(goodsList);
            }
        }
    }

    @Override
    public void getDataFailure(String msg) {
        dismissProgressDialog();
    }

    @Override
    public void confirmOrderSuccess(ConfirmOrderSuccessResult confirmOrderSuccessResult) {
        if (confirmOrderSuccessResult != null) {
            // Sets the stored recharge type to "0" before opening the payment details screen,
            // which receives the whole result as the "bean" extra.
            SharePrefManager.setCurrentRechargeType("0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", confirmOrderSuccessResult);
            UIUtil.openActivity(this, PayDetailsActivity.class, bundle);
            EventBus.getDefault().post(new UpdateGoodsCartEvent());
            // The finish is delayed by 1000 ms on the main thread handler rather than done at
            // once.
            UIUtil.getMainThreadHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void confirmOrderFailure(String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    //（判断提交的状态）
    public boolean judgeSubmitDate() {
        String remarks = tvRemarks.getText().toString().trim();
        // Side effect: remark takes the trimmed text of tvRemarks unless it contains that fixed
        // phrase, in which case remark keeps its previous value.
        if (!remarks.contains("口味偏好等要求")) {
            remark = remarks;
        }
        if (buyerItemDto == null) {
            ToastUtil.showToast("加载中...");
            return false;
        }
        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.showToast("请选择收货地址");
            return false;
        }
        if (TextUtils.isEmpty(bestTime)) {
            ToastUtil.showToast("请选择送达时间");
            return false;
        }
        if (TextUtils.isEmpty(bestTime)) {
            ToastUtil.showToast("请选择送达时间");
            return false;
        }
        return true;
    }

    //硬件返回键
    @Override
    public void onBackPressed() {
        //退出
        showSignoutDialog();
    }

    //物理返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed here for both press and release, so they never reach the
        // default handling, and the dialog opens only on release, once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showSignoutDialog();
            }
            //不再触发系统事件
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
