package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

// Stand-in for the TUIKit IM UI kit (not served): keeps the app context and configs.
public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private static Context appContext;

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
