/*
 * Shows a short toast with the application context from any thread; off the main thread the call
 * is posted to the main looper and re-enters showToast, where the first branch then runs.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UIUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Callbacks of outside SDKs may come on their own threads.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }
    }

    public static void showToast(int resId) {
        showToast(UIUtil.getContext().getString(resId));
    }
}
