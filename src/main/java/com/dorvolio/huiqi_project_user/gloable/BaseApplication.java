/*
 * Application class that starts the app process. It installs MultiDex and keeps a static context.
 * It stops early in processes whose names contain "remote" or "pushcore", and in LeakCanary's
 * analyzer process. In the main process it records main-thread references and installs LeakCanary.
 * Third-party SDK setup is put off until the main looper first goes idle. Static getters expose
 * the captured values, which stay unset in processes that return early.
 */
package com.dorvolio.huiqi_project_user.gloable;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.downloader.DownloaderManager;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.request.target.ViewTarget;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.utils.AppManager;
import com.koudai.styletextview.utils.AppStyleUtils;
import com.mob.MobApplication;
import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends MobApplication {

    //腾讯IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Set only by LeakCanary.install, so it stays null in any process that returns before that
     * line.
     */
    private RefWatcher refWatcher;

    /**
     * 上下文对象
     */
    private static Context mContext;

    /**
     * These four main-thread fields are set only after the process-name check, so they stay null
     * or zero in the other processes.
     */
    private static Thread mMainThread;

    private static long mMainThreadId;

    private static Handler mMainThreadHandler;

    private static Looper mMainThreadLooper;


    /**
     * Largest heap the VM will try to use, in bytes, narrowed from long to int.
     */
    private static final int MAX_HEAP_SIZE = ((int) Runtime.getRuntime().maxMemory());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from the secondary dex files
        // load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("vvv", "...application oncreate...");
        // Assigned before the process check, so getContext works in every process.
        mContext = this;

        // Stops here if the returned name contains "remote" or "pushcore" after its first
        // character. For example, "app:remote" gives lastIndexOf 4, which is above 0, so it
        // returns. A name that starts with "remote" gives 0 and does not match.
        if (AppManager.getProcessName(this).lastIndexOf("remote") > 0 || AppManager.getProcessName(this).lastIndexOf("pushcore") > 0) {
            return;
        }

        MultiDex.install(this);
        //glide使用的View tag id
        ViewTarget.setTagId(R.id.tag_glide);
        mMainThread = Thread.currentThread();
        mMainThreadId = android.os.Process.myTid();
        // Created on the thread running onCreate, so it is bound to the main looper.
        mMainThreadHandler = new Handler();
        mMainThreadLooper = getMainLooper();

        protectThread(BaseApplication.getContext());
        getCurProcessName(getApplicationContext());

        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Keeps the returned watcher for getRefWatcher.
        refWatcher = LeakCanary.install(this);

        // Runs initDate the first time the main message queue is idle, which moves SDK setup off
        // the start-up path.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initDate();
                // Returning false removes the idle handler, so initDate runs only once.
                return false;
            }
        });

        //init初始化方法
        AppStyleUtils.init(this);

    }

    /**
     * When installed as an uncaught-exception handler, it ends the process at once. Nothing is
     * logged or passed to a default handler.
     */
    private class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            android.os.Process.killProcess(android.os.Process.myPid()); // 直接关闭应用
        }
    }

    //初始化im相关数据
    private void initIM() {
        // Builds the TUIKit configs from the app id with default face and general settings, then
        // starts TUIKit with them.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(IM_SDK_APP_ID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, IM_SDK_APP_ID, configs);
    }

    /**
     * Called once from the idle handler. It initialises the map, video player, Mob, crash
     * reporting, HTTP and downloader, X5 web core, Umeng and IM in that order.
     */
    public void initDate() {
        Log.d("vvv", "...application initDate...");

        //baidu
        SDKInitializer.initialize(this);
        // The coordinate type is set after initialize, so map results use BD09LL.
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //使用IjkPlayer内核
        PlayerFactory.setPlayManager(IjkPlayerManager.class);

        //MobSDK
        MobSDK.init(this);

        //bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        QupaiHttpFinal qupaiHttpFinal = QupaiHttpFinal.getInstance();
        qupaiHttpFinal.initOkHttpFinal();
        DownloaderManager.getInstance().init(this);

        //初始化x5 webview
        initQBSdk();

        //友盟SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        //初始化IM  sdk
        initIM();

    }

    /**
     * Casts the application context, which throws ClassCastException if the application is not
     * this class. Returns null in processes that returned before LeakCanary.install.
     */
    public static RefWatcher getRefWatcher(Context context) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }


    private void protectThread(Context context) {
        if (AppManager.getProcessName(context).lastIndexOf("remote") > 0) {
        }
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }

    public static Looper getMainThreadLooper() {
        return mMainThreadLooper;
    }

    /**
     * 获取当前进程名
     *
     * @param context
     * @return 进程名
     */
    public static String getCurProcessName(Context context) {
        // A null context gives an empty string, while a pid with no matching process gives null.
        if (context == null) {
            return "";
        }

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Compares its own pid with every running app process. For example, pid 1234 returns the
        // processName of the entry whose pid is 1234.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;

    }


    /**
     * Allows the X5 core to download without Wi-Fi and logs the download and install progress. It
     * then starts X5 with a callback that logs whether the view core loaded.
     */
    private void initQBSdk() {
        // 非wifi条件下允许下载X5内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("apptbs", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d("apptbs", "onDownloadFinish");
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("apptbs", "onInstallFinish");
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d("apptbs", "onDownloadProgress:" + i);
            }
        });
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
