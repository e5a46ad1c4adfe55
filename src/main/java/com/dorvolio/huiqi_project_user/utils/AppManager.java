/*
 * Finds the current process's name by matching this process id in the system's list of running app
 * processes.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppManager {

    /**
     * Name of the current process; the package name when the system does not list it.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list falls through to the package name.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Entries with a null name are skipped rather than returned.
                if (info.pid == pid && info.processName != null) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
