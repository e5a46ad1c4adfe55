package com.common.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for com.common.tools' AppVersionHelper (private jar, not served): the app's own
 * version code from the PackageManager.
 */
public class AppVersionHelper {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
