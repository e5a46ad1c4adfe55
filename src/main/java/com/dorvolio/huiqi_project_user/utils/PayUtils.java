/*
 * Starts payments through one shared instance. alipay runs the blocking Alipay SDK call on a new
 * thread and posts only its resultStatus as an event from the main thread. wechatPay uses the
 * stored application context to check that WeChat is installed, registers the app id and sends a
 * pay request.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.dorvolio.huiqi_project_user.entity.wxpay.WxInfo;
import com.dorvolio.huiqi_project_user.event.PayResultCallbackEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付：支付宝结果以PayResultCallbackEvent发出，微信结果回到WXPayEntryActivity
 */
public class PayUtils {
    private static PayUtils instance;
    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PayUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new PayUtils();
        }
        // The context is replaced on every call with the newest activity's application context,
        // which wechatPay needs. getInstance must therefore run before wechatPay.
        instance.context = activity.getApplicationContext();
        return instance;
    }

    /**
     * PayTask blocks, so it runs off the main thread; the resultStatus is posted on the main thread.
     */
    public void alipay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask is built from the activity itself, not from the stored application
                // context.
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only resultStatus is forwarded, and the other entries of the result map
                        // are dropped.
                        EventBus.getDefault().post(new PayResultCallbackEvent(result.get("resultStatus")));
                    }
                });
            }
        }).start();
    }

    public void wechatPay(WxInfo wxInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ConstantValue.WEIXIN_APP_ID);
        // Without WeChat the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        api.registerApp(ConstantValue.WEIXIN_APP_ID);
        // WxInfo carries no order fields, so the request holds the app id only.
        PayReq req = new PayReq();
        req.appId = ConstantValue.WEIXIN_APP_ID;
        api.sendReq(req);
    }
}
