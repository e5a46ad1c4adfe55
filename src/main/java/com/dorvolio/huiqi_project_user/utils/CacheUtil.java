/*
 * Gives static typed getters and setters over the private SharedPreferences file "config". The
 * preferences are fetched from UIUtil's context on every call, and missing keys return the
 * caller's default or the fixed one of each overload.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences (file "config"), used through SharePrefManager.
 */
public class CacheUtil {

    private static SharedPreferences sp() {
        return UIUtil.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply writes to disk asynchronously, but the new value is visible to the getters at
        // once.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key gives null.
        return sp().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }
}
