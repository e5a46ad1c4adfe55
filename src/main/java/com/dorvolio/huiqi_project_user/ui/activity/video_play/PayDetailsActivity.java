/*
 * Shows the payment screen for an order passed in the launching Intent: it fills in the shop name
 * and amount, lets the user pick a payment method and runs a 15-minute countdown. A background
 * Timer posts tick messages to a main-thread Handler, which lowers the remaining time and, at
 * zero, shows a timeout dialog that closes the screen. Pressing pay does one of two things: method
 * 1 asks the presenter for order info, whose reply in getOrderInfoSuccess hands its body to
 * PayUtils.alipay; method 2 calls PayUtils.wechatPay. Results arrive as PayResultCallbackEvent
 * through EventBus, registered in onCreate and unregistered in onDestroy, and each result code
 * becomes a message in a dialog that closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.wxpay.WxInfo;
import com.dorvolio.huiqi_project_user.event.PayResultCallbackEvent;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderSuccessResult;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.OrderPayPresenter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.OrderPayView;
import com.dorvolio.huiqi_project_user.utils.ConvertUtil;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.PayUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.view.NumberAnimation;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付详情界面
 */
public class PayDetailsActivity extends MvpActivity<OrderPayPresenter> implements OrderPayView {

    @BindView(R.id.header_left)
    ImageView headerLeft;

    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;

    @BindView(R.id.header_right_tv)
    TextView headerRightTv;

    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;

    @BindView(R.id.head_address_add)
    TextView headAddressAdd;

    @BindView(R.id.header_right)
    ImageView headerRight;

    @BindView(R.id.header_center)
    TextView headerCenter;

    @BindView(R.id.title_tag)
    ImageView titleTag;

    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;

    @BindView(R.id.iv_show)
    ImageView ivShow;

    @BindView(R.id.tv_remainingTime)
    TextView tvRemainingTime;

    @BindView(R.id.tv_priceAmount)
    TextView tvPriceAmount;

    @BindView(R.id.tv_shopName)
    TextView tvShopName;

    @BindView(R.id.tv_orderDetails)
    TextView tvOrderDetails;

    @BindView(R.id.rb_aliPay)
    RadioButton rbAliPay;

    @BindView(R.id.rb_weChatPayType)
    RadioButton rbWeChatPayType;

    @BindView(R.id.rb_otherPayType)
    RadioButton rbOtherPayType;

    @BindView(R.id.rg_payType)
    RadioGroup rgPayType;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;

    /**
     * Selected method, 1, 2 or 3, matching the three radio buttons. It starts at 1 because the
     * check-change listener is attached only after the layout is inflated, so loadData labels the
     * pay button for this starting method by hand.
     */
    private int paymentMethod = 1;  //默认支付宝支付
    /**
     * Filled in loadData; totalPrice is the order amount as text, and that same string is sent to
     * the presenter when paying with method 1.
     */
    private String userId, orderId, totalPrice;
    private ConfirmOrderSuccessResult orderBean;
    /**
     * The amount cast to int, so fractions are dropped: 12.5 becomes 12.
     */
    private int currentTotalPrice;
    /**
     * Created on the first radio change and reused afterwards to drive tvPriceAmount.
     */
    private NumberAnimation numberAnimation;
    /**
     * Overwritten with the current tvPriceAmount text on every radio change.
     */
    private String content = "0.00";

    /**
     * 倒计时：
     * 使用定时器与handler进行结合使用
     */
    private final long remaindingTime = (1000 * 60 * 15);  //15分钟倒计时
    /**
     * Milliseconds left, lowered by 1000 per UPDATE_TIME message; the starting 900000 allows 900
     * ticks before the timer thread sees zero.
     */
    private long currentRemaindingTime = (1000 * 60 * 15);
    /**
     * One Timer per activity; once cancelled, at timeout or in onDestroy, it cannot schedule
     * again, so watchTimer works only once per instance.
     */
    private Timer timer = new Timer();
    private TimerTask task;
    private static final int UPDATE_TIME = 0;
    private static final int COMPLETED = 1;
    /**
     * Created during construction on the main thread, so it handles messages there and may touch
     * views and show dialogs; the Timer thread only sends messages to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TIME) {
                // The time is lowered before it is shown, so the first tick displays 899000 ms
                // rather than the full 900000.
                currentRemaindingTime = currentRemaindingTime - 1000;
                tvRemainingTime.setText(DateUtil.formatTime(currentRemaindingTime));
            } else if (msg.what == COMPLETED) {
                tvRemainingTime.setText("支付超时,请重新下单");
                // The dialog's only button finishes the activity.
                payTimeoutDialog();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_pay_details);
        // Binding must come before loadData, which writes to the bound views.
        ButterKnife.bind(this);
        //获取支付宝服务器的回调信息。。
        EventBus.getDefault().register(this);
        // loadData also starts the countdown, so the time runs from creation on.
        loadData();
    }


    private void loadData() {
        //赋值
        headerCenter.setText("支付订单");
        userId = SharePrefManager.getUserId();
        //取出bean
        orderBean = (ConfirmOrderSuccessResult) getIntent().getSerializableExtra("bean");
        //加载缩略图
        GlideUitl.loadCornersImg("http://b.hiphotos.baidu.com/image/pic/item/908fa0ec08fa513db777cf78376d55fbb3fbd9b3.jpg", ivShow);
        // The Intent must carry a ConfirmOrderSuccessResult under "bean" whose getObj() is
        // non-null; otherwise this line throws.
        tvShopName.setText(orderBean.getObj().getShopName());
        orderId = orderBean.getObj().getOrderId();
        // The amount is turned into a number and back into text by string concatenation, so its
        // digits follow Java's default number text rather than a fixed two decimals.
        totalPrice = "" + ConvertUtil.convertToDouble("" + orderBean.getObj().getOrderAmount(), 0.00);
        tvPriceAmount.setText("" + totalPrice);
        tvPay.setText("支付宝支付 ￥" + totalPrice);

        // All three branches pass the same values to setNum; only paymentMethod and the pay-button
        // label differ between them.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //初始化信息
                currentTotalPrice = (int) ConvertUtil.convertToDouble(totalPrice, 0.0);
                if (numberAnimation == null) {
                    numberAnimation = new NumberAnimation(tvPriceAmount);
                }
                content = tvPriceAmount.getText().toString().trim();
                switch (checkedId) {

                    case R.id.rb_aliPay:  //支付宝支付
                        paymentMethod = 1;  //支付宝支付
                        numberAnimation.setNum(currentTotalPrice, currentTotalPrice, totalPrice);
                        tvPay.setText("支付宝支付 ￥" + totalPrice);
                        break;
                    case R.id.rb_weChatPayType:   //微信支付
                        paymentMethod = 2;   //微信支付
                        numberAnimation.setNum(currentTotalPrice, currentTotalPrice, totalPrice);
                        tvPay.setText("微信支付 ￥" + totalPrice);
                        break;
                    case R.id.rb_otherPayType:  //其他支付
                        paymentMethod = 3;
                        numberAnimation.setNum(currentTotalPrice, currentTotalPrice, totalPrice);
                        tvPay.setText("其他支付 ￥" + totalPrice);
                        break;
                }
            }
        });

        //开始倒计时
        watchTimer();
    }

    @OnClick({R.id.header_left, R.id.tv_pay})
    public void onClick(View view) {
        // Only tv_pay has a case: a header_left click reaches this method but matches nothing, and
        // method 3 takes no action.
        switch (view.getId()) {
            case R.id.tv_pay:
                switch (paymentMethod) {
                    // The Alipay order string comes from the server asynchronously; the presenter
                    // answers through getOrderInfoSuccess or getOrderInfoFailure.
                    case 1:  //支付宝支付
                        //去请求服务器，返回一个orderinfo
                        mvpPresenter.queryOrderInfo(userId, orderId, totalPrice);
                        break;
                    case 2:  //微信支付
                        PayUtils.getInstance(PayDetailsActivity.this).wechatPay(new WxInfo());
                        break;
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown keeps running while another app (e.g. the payment app) is in front;
        // the Timer is cancelled only in onDestroy.
    }

    //定时器倒计时
    public void watchTimer() {
        // Runs on the Timer's background thread and only posts messages, leaving every view change
        // to handler.
        task = new TimerTask() {
            @Override
            public void run() {
                // When the count reaches 0, COMPLETED is posted and the whole Timer is cancelled,
                // so no further runs occur.
                if (currentRemaindingTime > 0) {
                    Message message = new Message();
                    message.what = UPDATE_TIME;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = COMPLETED;
                    handler.sendMessage(message);
                    timer.cancel();
                }

            }
        };
        //参数是long delay, long period
        timer.schedule(task, 0, 1000);
    }

    //时间超时的dialog
    public void payTimeoutDialog() {
        // Touches outside do not close this dialog, so the way on is the reorder button, which
        // finishes the activity.
        final AlertDialog dialog = new AlertDialog.Builder(PayDetailsActivity.this).create();
        View view = View.inflate(PayDetailsActivity.this, R.layout.my_timeout_dialog, null);
        dialog.setView(view);
        TextView content = view.findViewById(R.id.my_dialog_content);
        TextView tv_reOrder = view.findViewById(R.id.tv_reOrder);
        content.setText("支付超时,请重新下单");
        tv_reOrder.setText("重新下单");
        //设置点击周围空白部分不影响dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //重新下单
        tv_reOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }


    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter(this);
    }

    //支付宝请求服务器数据返回的支付信息：AliPayResult
    @Override
    public void getOrderInfoSuccess(AliPayResult result) {
        // Once result is non-null, getObj() is assumed non-null too; a reply that is not
        // successful does nothing here.
        if (result != null && result.getObj().isSuccess()) {
            PayUtils.getInstance(PayDetailsActivity.this).alipay(PayDetailsActivity.this, result.getObj().getBody());
        }
    }

    @Override
    public void getOrderInfoFailure(String error) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from reaching the handler after the activity is gone; calling cancel
        // again after a timeout has no added effect.
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付宝回调:PayResultCallbackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultCallbackEvent event) {
        // Removes the event if it was posted as sticky, so a later sticky subscriber does not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
        String payResultCode = event.payResultCode;
        int strRet = -1;
        // The four known codes map to 0–3; any other code leaves strRet at -1 and falls through to
        // the default failure message. A null code throws NullPointerException, because a switch
        // on a String calls hashCode.
        switch (payResultCode) {
            case "9000":  //支付成功
                strRet = 0;
                break;
            case "8000":  //支付结果未知
                strRet = 1;
                break;
            case "6002":
                strRet = 2;
                break;
            case "6001":
                strRet = 3;
                break;
        }

        switch (strRet) {
            case 0://支付成功
                showSuccessDialog("支付成功");
                break;
            case 1:   //支付结果未知--等待结果回调
                showSuccessDialog("支付结果却认真");
                break;
            case 2:   //网络连接出错
                showSuccessDialog("网络出错");
                break;
            case 3:  //支付中断
                showSuccessDialog("取消支付");
                break;
            default:
                showSuccessDialog("支付失败");
                break;
        }
    }

    /**
     * Used for every outcome, not only success; both buttons dismiss the dialog and finish the
     * activity.
     */
    public void showSuccessDialog(String content) {
        final AlertDialog dialog = new AlertDialog.Builder(PayDetailsActivity.this).create();
        View view = View.inflate(PayDetailsActivity.this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView tv_ok = view.findViewById(R.id.my_dialog_ok);
        TextView tv_cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView tv_tip = view.findViewById(R.id.my_dialog_tip);
        TextView tv_content = view.findViewById(R.id.my_dialog_content);
        tv_ok.setText("退出");
        tv_ok.setTextColor(getResources().getColor(R.color.them_color));
        tv_cancel.setText("查看订单");
        tv_cancel.setTextColor(getResources().getColor(R.color.them_color));
        tv_content.setText(content);
        //设置点击周围空白部分不影响dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();  //查看订单
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

}
