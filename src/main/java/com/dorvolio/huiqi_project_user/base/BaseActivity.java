/*
 * Base for the app's activities: it registers each activity with ScreenManager for its whole life,
 * colors the status bar, shows a loading dialog that is created once and then reused, and handles
 * press-again-to-exit. The static helpers setStatusBar and showProgressDialog take the activity as
 * a parameter, so BaseFragment can reuse them with its host activity. onDestroy dismisses the
 * dialog before the activity is removed from the stack.
 */
package com.dorvolio.huiqi_project_user.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.utils.ScreenManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

/**
 * Every activity is registered with ScreenManager between onCreate and onDestroy, so quit() and
 * ScreenManager.popAllActivityExceptOne reach them all.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showProgressDialog call and reused after that, so repeated calls never
     * stack several dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Time in milliseconds of the last first press of exit. It starts at 0, so the first press is
     * far more than 2000 ms later and shows the toast.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so its window is not left attached to an activity that is
        // being destroyed.
        dismissProgressDialog();
        ScreenManager.getScreenManager().popActivity(this);
        super.onDestroy();
    }

    //设置状态栏改色
    public void setStatusBarColor() {
        setStatusBar(this, ContextCompat.getColor(this, R.color.them_color), false);
    }

    public void setStatusBarWhiteColor() {
        setStatusBar(this, Color.WHITE, true);
    }

    public void setStatusBarBlackColor() {
        setStatusBar(this, Color.BLACK, false);
    }

    /**
     * Below Lollipop the method returns without any change. On Marshmallow and above, darkIcons
     * also switches the status bar icons to dark, as setStatusBarWhiteColor does, so they stay
     * visible on white.
     */
    static void setStatusBar(Activity activity, int color, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and the bar-background flag added, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The current flags are read and only the light-status-bar bit is added or cleared, so
            // other system UI flags set elsewhere survive.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showProgressDialog() {
        progressDialog = showProgressDialog(this, progressDialog);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The caller stores the returned dialog in its own field. For a null or finishing activity
     * nothing is shown and the dialog passed in comes back unchanged, which may be null.
     */
    static ProgressDialog showProgressDialog(Activity activity, ProgressDialog dialog) {
        if (activity == null || activity.isFinishing()) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    //再按一次退出程序
    public void exit() {
        // Example: exitTime is 0 and a press comes at 10000, so the gap is over 2000: the toast
        // shows and exitTime becomes 10000. A second press at 11500 has a gap of 1500 and quits. A
        // gap of exactly 2000 also quits, because the test is strictly greater.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            quit();
        }
    }

    /**
     * Static, so it can be called without an activity instance; it pops every activity registered
     * with ScreenManager.
     */
    public static void quit() {
        ScreenManager.getScreenManager().popAllActivity();
    }
}
