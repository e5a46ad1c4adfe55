package com.tencent.bugly.crashreport;

import android.content.Context;

// Stand-in for Tencent Bugly (a plain stand-in instead of the served AAR, which starts native
// crash handlers and upload threads): init does nothing.
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
