/*
 * Wraps the support library permission calls. One checks whether a single permission is granted to
 * the app context, and the other asks an activity to request several. The answer arrives in that
 * activity's onRequestPermissionsResult under requestCode.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

    public static boolean isPermisstionGranted(String permission) {
        return ContextCompat.checkSelfPermission(UIUtil.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
