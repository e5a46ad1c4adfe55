package com.koudai.styletextview.utils;

import android.content.Context;

/**
 * Stand-in for StyleTextView's AppStyleUtils (com.koudai.styletextview, not served): keeps the
 * application context for the styles.
 */
public class AppStyleUtils {
    private static Context context;

    public static void init(Context context) {
        AppStyleUtils.context = context.getApplicationContext();
    }
}
