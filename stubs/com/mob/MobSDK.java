package com.mob;

import android.content.Context;

// Stand-in for MobSDK (not served): init only keeps the context.
public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
