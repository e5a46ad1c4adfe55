/*
 * Receives JPush broadcasts, logs them, and turns custom messages into in-app alerts. onReceive
 * branches on the intent action. A custom message goes to processCustomMessage with type 0. A
 * notification arrival goes there with type 1, which processCustomMessage ignores. A tapped
 * notification opens MainActivity when a user id is stored, and LoginActivity when it is not. For
 * a type-0 message, the JSON is parsed into a JpushContentBean and filtered by userType and by the
 * stored user id. Its pushType then picks a text that is posted on EventBus, shown in a dialog,
 * passed to NotificationUtils.show and spoken by SpeechUtils.
 */
package com.dorvolio.huiqi_project_user.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorvolio.huiqi_project_user.entity.jpush.JpushContentBean;
import com.dorvolio.huiqi_project_user.event.JpushMessage;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.DialogUtil;
import com.dorvolio.huiqi_project_user.utils.GsonUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.SpeechUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Handles JPush broadcasts by action. Any exception thrown below, such as from a null extras
     * bundle or a malformed push, is caught and logged, and the broadcast ends with no other
     * output.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle renders the whole bundle on every broadcast, before the action is
            // checked, so a null bundle fails here already.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle)+":  userId"+bundle.getString("userId"));

            bundle.getString("content");

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // The JSON payload of a custom message sits under cn.jpush.android.MESSAGE, which
                // processCustomMessage reads and parses.
                processCustomMessage(context, bundle,0);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                // Passes type 1, so processCustomMessage only reads the bundle and nothing further
                // happens for a notification arrival.
                processCustomMessage(context, bundle,1);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Intent pintent;

                // Same stored-user-id rule that NotificationUtils.show uses to pick the target
                // screen.
                if (!TextUtils.isEmpty(SharePrefManager.getUserId())){
                    pintent = new Intent(context, MainActivity.class);
                }else {
                    pintent = new Intent(context, LoginActivity.class);
                }

                // Copies every push extra onto the activity intent so the opened screen can read
                // the payload.
                pintent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                // non-activity context. CLEAR_TOP removes activities stacked above an existing
                // instance of the target.
                pintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(pintent);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            Log.e(TAG, "[MyReceiver] onReceive failed - " + intent.getAction(), e);
        }

    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // The notification id is read as an int and the connection flag as a boolean. EXTRA is
        // expanded from JSON, and any other key is printed through bundle.get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and skipped, so it adds nothing to the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON field becomes its own line tagged with the outer key. For
                        // example, an EXTRA of {"a":1,"b":"x"} gives "key:cn.jpush.android.EXTRA,
                        // value: [a - 1]" and then "[b - x]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, so malformed EXTRA adds no
                    // lines and the loop moves on to the next key.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Acts only when type is 0. It drops an empty message, an unparsable one (null bean), userType
     * "0", and any message whose id differs from the stored user id. A null userType or pushType
     * throws, and onReceive's catch logs it.
     */
    private void processCustomMessage(Context context, Bundle bundle,int type) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        bundle.getString("cn.jpush.android.EXTRA");
        bundle.getString("cn.jpush.android.TITLE");
        // Every switch branch, including default, replaces this with the text that is later shown
        // and spoken.
        String dcontent = "";
        if (type==0){
            if (TextUtils.isEmpty(message)) return;
            JpushContentBean jpushContentBean = GsonUtil.parseJsonToBean(message, JpushContentBean.class);//剥离数据
            if (jpushContentBean != null) {
                if(jpushContentBean.getUserType().equals("0")){
                    return;
                }else if(!TextUtils.equals(jpushContentBean.getId(), SharePrefManager.getUserId())){
                    return;
                }

                switch (jpushContentBean.getPushType()){
                    case JPushValue.JPUSH_INITIATE_NEW_ORDER://收到新订单
                        dcontent = "您有新的订单，请注意查收";

                        // Each case follows the same order: pick the text, post a JpushMessage
                        // carrying the code so subscribers can react, then show a dialog with that
                        // text.
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_INITIATE_NEW_ORDER));
                        DialogUtil.showRemindMsgDialog("新订单消息",dcontent);

                        break;

                    case JPushValue.JPUSH_DISTRIBUTION_ANOMALY_ORDERS://配送异常
                        dcontent = "订单配送异常，请及时处理";
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_DISTRIBUTION_ANOMALY_ORDERS));
                        DialogUtil.showRemindMsgDialog("配送异常消息",dcontent);

                        break;

                    case JPushValue.JPUSH_USERS_REMINDER_ORDERS:
                        dcontent = "用户催单，请及时处理";
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_USERS_REMINDER_ORDERS));
                        DialogUtil.showRemindMsgDialog("催单消息",dcontent);

                        break;

                    case JPushValue.JPUSH_USERS_REFUND_ORDERS:
                        dcontent = "用户发起退款，请及时处理";
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_USERS_REFUND_ORDERS));
                        DialogUtil.showRemindMsgDialog("退款消息",dcontent);

                        break;

                    case JPushValue.JPUSH_DISTRIBUTION_DISPATCHED_ORDERS:
                        dcontent = "通知:您的新订单正在等待取件";
                        // Posts the new-order code before its own, so subscribers to either event
                        // are told about a dispatched order.
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_INITIATE_NEW_ORDER));
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_DISTRIBUTION_DISPATCHED_ORDERS));
                        DialogUtil.showRemindMsgDialog("订单待取件消息",dcontent);

                        break;

                    case JPushValue.JPUSH_BUSINESSMEN_SHIPPED_ORDERS:
                        dcontent = "通知:您的新订单已发货";
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_BUSINESSMEN_SHIPPED_ORDERS));
                        DialogUtil.showRemindMsgDialog("订单发货消息",dcontent);

                        break;

                    case JPushValue.JPUSH_BUSINESSMEN_CANCEL_ORDERS:
                        dcontent = "用户取消订单，请及时处理";
                        EventBus.getDefault().post(new JpushMessage(JPushValue.JPUSH_BUSINESSMEN_CANCEL_ORDERS));
                        DialogUtil.showRemindMsgDialog("取消订单消息",dcontent);

                        break;

                    // Any other code, including "9" and "10", gets a generic text with the code
                    // appended, and no EventBus event is posted.
                    default:
                        dcontent = "消息异常通知,暂不做处理PushType="+jpushContentBean.getPushType();
                        DialogUtil.showRemindMsgDialog("其他异常消息",dcontent);

                }
                // 消息类型为0时显示系统消息，否则显示业务消息
                NotificationUtils.show(context,"0".equals(jpushContentBean.getMessageType()) ? "系统消息" : "业务消息",dcontent,type);
                // Runs for every accepted message, after NotificationUtils.show has been called
                // with type 0, and speaks the same text shown in the notification.
                SpeechUtils.speakContent(context, "xiaoyan", dcontent,null);
            }

        }

    }

}
