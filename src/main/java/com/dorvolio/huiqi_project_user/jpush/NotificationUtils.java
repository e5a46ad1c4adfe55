/*
 * Shows status-bar notifications for push messages, checks whether the app may post them, and
 * keeps the launcher badge count. show is the method MyReceiver calls. It first runs
 * openPermission, then builds a notification whose tap opens MainActivity or LoginActivity
 * depending on the stored user id. It posts that notification under a fixed id, so each new one
 * replaces the last, and then bumps the badge through showMsgCount. openPermission checks the
 * post-notification app-op by reflection and, when it is not allowed, shows a toast and then
 * either a settings dialog or a second reflective check.
 */
package com.dorvolio.huiqi_project_user.jpush;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.CacheUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * <pre>
 *     desc    : 通知栏工具类
 * </pre>
 */
public class NotificationUtils {
    public static int notify_id;
    private static final String TAG = "NotificationUtils";
    private CacheUtil cacheUtil;
    /**
     * Name of the AppOpsManager field whose int value identifies the post-notification op; it is
     * read by reflection in isNotificationEnabled.
     */
    private static final String OP_POST_NOTIFICATION="OP_POST_NOTIFICATION";
    /**
     * Name of the AppOpsManager method, looked up by reflection, that returns an op's mode for a
     * uid and package without throwing.
     */
    private static  final String CHECK_OP_NO_THROW="checkOpNoThrow";
    /**
     * Overwritten on each show call and then used to create the channel and post the notification.
     */
    private static NotificationManager notificationManager;

    /**
     * Posts a fixed sample notification under id 89, apart from show's id 16. Its tap intent is
     * ACTION_VIEW with no target.
     */
    public static void showDefaultNotification(Context mContext){
        NotificationUtils.openPermission(mContext);

        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_app_logo);
        // The cast requires the logo resource to be a BitmapDrawable, or a ClassCastException is
        // thrown.
        Bitmap icon = ((BitmapDrawable)drawable).getBitmap();

        NotificationManager manager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent().setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 引用显示新的内容的页面，当发送时将获得一个PendingIntent对象，
        PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent,
                0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.drawable.icon_app_logo);
        builder.setLargeIcon(icon);//设置通知的大图标
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setTicker("您有新短消息，请注意查收！");//第一次提示消息的时候显示在通知栏上
        builder.setContentTitle("Notification Title");
        builder.setContentText("This is the notification message");
        builder.setContentIntent(pi)
                .setNumber(1)                                  //显示数量
                .getNotification();
        // Id 89 is fixed, so calling this again replaces the earlier sample notification.
        manager.notify(89,builder.getNotification());
    }

    /**
     * 通知栏显示消息
     * @param context
     * @param title
     * @param msg
     */
    public static void show(Context context, String title, String msg,int type) {
        // Runs on every call, so each push can raise the toast and dialog again while
        // notifications stay disabled.
        NotificationUtils.openPermission(context);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent =null;
        // MyReceiver calls show only from its type-0 path, so for those calls this branch always
        // sets the intent used below.
        if (type == 0){
            if (!TextUtils.isEmpty(SharePrefManager.getUserId())){
                intent = new Intent(context, MainActivity.class);
            }else {
                intent = new Intent(context, LoginActivity.class);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the matching PendingIntent and refreshes
        // its extras rather than making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);//新建一个动作（向另一个页面跳转的动作）
        Notification notification = null;
        // From Android O, a notification needs a channel. Re-creating an existing channel id keeps
        // its first importance, so repeating this on each call changes nothing after the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            Log.i(TAG, channel.toString());
            channel.enableLights(true);//闪光
            notificationManager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(context)
                    .setChannelId("my_channel_01") //创建通知栏的渠道
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setTicker("您有新短消息，请注意查收!")//第一次提示消息的时候显示在通知栏上
                    .setSmallIcon(R.drawable.icon_app_logo)
                    .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                    .setVibrate(new long[]{0, 300, 500, 700})//震动- 等待长度、震动长度、等待长度、震动长度、震动长度..
                    .setLights(Color.BLUE, 300, 0)//闪灯- 颜色、亮起时长、暗淡时长---------->结束后重新等待
                    .build();
        } else {
            // Before O, the content text is the fixed ticker line rather than msg. setOngoing
            // stops swiping it away, while the auto-cancel flag below still clears it on tap.
            notification = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setContentText("您有新短消息，请注意查收！")
                    .setSmallIcon(R.drawable.icon_app_logo)
                    .setOngoing(true)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("您有新短消息，请注意查收！")//第一次提示消息的时候显示在通知栏上
                    .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                    .setVibrate(new long[]{0, 300, 500, 700})//震动- 等待长度、震动长度、等待长度、震动长度、震动长度..
                    .setLights(Color.BLUE, 300, 0)//闪灯- 颜色、亮起时长、暗淡时长---------->结束后重新等待
                    .setChannelId("my_channel_01") //创建通知栏的渠道
                    .build();
        }

        // Adds FLAG_AUTO_CANCEL to the builder flags, so this notification is cleared on tap.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//在通知栏上点击此通知后自动清除此通知
        notification.defaults = 8;
        // Fixed id 16, so each push replaces the previous notification instead of adding another.
        notificationManager.notify(16, notification);//第一个参数为通知的id，用来唯一确定通知
        // Each shown notification raises the badge count by one.
        showMsgCount(context);
    }

    /**
     * 判断是否开启了通知
     */
    public static boolean isNotificationEnabled(Context context){
        AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Signature is checkOpNoThrow(op, uid, package), matched by the two int types and
            // String.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so Field.get ignores its argument and returns the op's int
            // code.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            // Notifications count as enabled only when the mode is MODE_ALLOWED; any other mode
            // gives false.
            return ((int)checkOpNoThrowMethod.invoke(appOps,value,uid,pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure ends here with false, which makes openPermission treat
        // notifications as disabled.
        return false;
    }

    /**
     * 打开通知
     */
    public static void openPermission(Context mContext){
        if(!isNotificationEnabled(mContext)){
            ToastUtil.showToast("需要开启通知栏消息");
            // Below API 23 a settings dialog is shown. From 23 on, only the reflective check in
            // isEnableV26 runs, and it displays nothing.
            if (Build.VERSION.SDK_INT < 23 ) {
                isEnableV23(mContext);
            } else {
                isEnableV26(mContext);
            }
        }else {
            Log.e("permission","已开启通知栏");
        }
    }

    /**
     * Requires a context that can host a dialog. Confirm opens this app's settings; cancel just
     * closes the dialog.
     */
    public static void isEnableV23(Context mContext) {
        final AlertDialog alert = new AlertDialog.Builder(mContext).create();
        // show() comes before setContentView so the custom layout replaces the content the dialog
        // installs when it is first shown.
        alert.show();
        View view=View.inflate(mContext, R.layout.item_nitification_dialog,null);
        alert.setContentView(view);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("检测到您没有打开通知权限，是否去打开");
        TextView tVConfirm = view.findViewById(R.id.tv_confirm);
        tVConfirm.setText("确定");
        tVConfirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                alert.cancel();
                Intent localIntent = new Intent();
                // NEW_TASK lets the settings screen start even when mContext is not an activity.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and above open the app-details settings for this package. Older releases
                // use the explicit InstalledAppDetails component instead.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
                }
                mContext.startActivity(localIntent);
            }
        });
        TextView tVCancel = view.findViewById(R.id.tv_cancel);
        tVCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
    }

        /**
         * Reads the system notification service through NotificationManager's getService and asks
         * it whether notifications are enabled for this package and uid.
         */
        public static boolean isEnableV26(Context mContext){
        int uid;
        ApplicationInfo appInfo = mContext.getApplicationInfo();
        String pkg = mContext.getApplicationContext().getPackageName();
        uid = appInfo.uid;
        try {
            NotificationManager mNoMan =(NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Class<?> noMan = mNoMan.getClass();
            Method service = noMan.getDeclaredMethod("getService");
            service.setAccessible(true);
            Object iNoMan = service.invoke(mNoMan);

            Class<?> iNoManClass = iNoMan.getClass();
            Method areNotificationsEnabledForPackage = iNoManClass.getDeclaredMethod("areNotificationsEnabledForPackage", new Class[]{String.class,Integer.TYPE});
            areNotificationsEnabledForPackage.setAccessible(true);
            boolean isOpened = (boolean) areNotificationsEnabledForPackage.invoke(iNoMan, pkg, uid);
            return isOpened;

        } catch (Exception e) {
            // Any reflection failure is treated as enabled, the opposite default to
            // isNotificationEnabled.
            return true;
        }
    }

    /**
     * Read, increment, store: a stored count of 4 sets the badge to 5 and saves 5. The count only
     * grows here.
     */
    public static void showMsgCount(Context context){
        int messageCount = SharePrefManager.getMsgCount()+1;
        ShortcutBadger.applyCount(context, messageCount);
        SharePrefManager.setMsgCount(messageCount);

    }
}
