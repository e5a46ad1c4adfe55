/*
 * Reports whether ConnectivityManager, taken from the application context, has an active network
 * that is connected. A missing service or no active network counts as offline.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvolio.huiqi_project_user.gloable.BaseApplication;

/**
 * 网络状态
 */
public class NetWorkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
