/*
 * Static helpers that take the application context and main handler from BaseApplication and build
 * on them: screen size and dp/px conversion from its display metrics, themed inflation and
 * activity start.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.BaseApplication;

/**
 * UI helpers on the application context and the main thread.
 */
public class UIUtil {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Handler getMainThreadHandler() {
        return BaseApplication.getMainHandler();
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        getMainThreadHandler().postDelayed(runnable, delayMillis);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before the cast rounds to nearest: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(int dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding the other way: 100 px at density 3 gives 33.3 + 0.5, cast to 33.
     */
    public static int px2dip(int px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static View inflate(int layoutId) {
        return inflate(layoutId, null);
    }

    public static View inflate(int layoutId, ViewGroup root) {
        // The application context is wrapped in AppTheme so theme attributes in the layout
        // resolve; with a non-null root the view is attached and root itself is returned, not the
        // new view.
        return View.inflate(new ContextThemeWrapper(getContext(), R.style.AppTheme), layoutId, root);
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * The bundle becomes the extras of the intent.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context such as the application context needs
        // NEW_TASK, or the platform refuses the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
