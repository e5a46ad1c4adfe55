/*
 * Both methods show their dialog on the newest activity that is not finishing, taken from
 * ScreenManager. The logout dialog is kept in a static field so that a call made while it is
 * showing does nothing. The remind dialog falls back to a toast when no activity is available.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorvolio.huiqi_project_user.event.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialogs shown over the activity in front (ScreenManager), for callers that have none.
 */
public class DialogUtil {

    /**
     * This is held only to check isShowing before a new logout dialog is built. It refers to the
     * activity it was created on.
     */
    private static AlertDialog logoutDialog;

    /**
     * Login expired: confirming posts ReLoginEvent, which MainActivity handles (clears the login
     * and opens LoginActivity). One dialog at a time.
     */
    public static void showLogoutDialog() {
        Activity activity = ScreenManager.getScreenManager().currentActivity();
        if (activity == null || (logoutDialog != null && logoutDialog.isShowing())) {
            return;
        }
        // The dialog cannot be cancelled and has only the positive button, so the user can leave
        // it only by choosing to log in again.
        logoutDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ReLoginEvent());
                    }
                })
                .show();
    }

    public static void showRemindMsgDialog(String title, String content) {
        Activity activity = ScreenManager.getScreenManager().currentActivity();
        if (activity == null) {
            // With no activity the content still reaches the user as a toast, but the title is
            // dropped.
            ToastUtil.showToast(content);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .show();
    }
}
