/*
 * Clears app data in two ways. Every preference file found in the app's shared_prefs directory is
 * emptied through the SharedPreferences API, and the cache directory is emptied by recursive
 * deletion.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的数据
 */
public class DataCleanManager {

    // 清空 /data/data/包名/shared_prefs 下的每个偏好文件
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = dir.list();
        if (names == null) return;
        for (String name : names) {
            if (name.endsWith(".xml")) {
                // Dropping the 4-character ".xml" suffix gives the preference name, e.g.
                // config.xml opens "config". commit writes synchronously, and the empty files stay
                // on disk.
                context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }

    // 清除 /data/data/包名/cache 下的内容
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    private static void deleteFilesByDirectory(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) return;
        for (File item : files) {
            // Contents go first because File.delete fails on a non-empty directory. The cache
            // directory itself is kept.
            if (item.isDirectory()) deleteFilesByDirectory(item);
            item.delete();
        }
    }
}
