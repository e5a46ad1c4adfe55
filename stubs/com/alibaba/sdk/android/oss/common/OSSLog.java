package com.alibaba.sdk.android.oss.common;

import android.util.Log;

// Stand-in for the Aliyun OSS SDK (not served): logs to logcat.
public class OSSLog {
    private static final String TAG = "OSS-Android-SDK";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
