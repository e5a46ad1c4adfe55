/*
 * Shows, hides or toggles the soft keyboard through the activity's InputMethodManager. Hiding uses
 * the window token of the focused view, or of the decor view when nothing has focus.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class StatusBarUtil {

    public static void hideSoftKeybord(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showOrHideKeybord(Activity activity) {
        if (activity == null) {
            return;
        }
        // This flips the current state. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown
        // with a forced request.
        imm(activity).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The EditText is made focusable, also in touch mode, before requestFocus so the focus
        // request can succeed before the keyboard is shown for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SHOW_IMPLICIT is a soft request that the system may decline.
        imm(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
