/*
 * Sets an activity's window alpha and switches FLAG_DIM_BEHIND with it. Any alpha below 1 adds the
 * flag, and 1 or more clears it. The change takes effect only when the edited attributes are
 * written back with setAttributes, after the flag is set. A null activity does nothing.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the activity window behind a popup (alpha below 1) and restores it (alpha 1).
 */
public class BackgroudUtil {

    public static void setBackground(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
