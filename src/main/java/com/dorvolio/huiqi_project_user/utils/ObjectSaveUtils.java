/*
 * Stores one Java-serialised object per key as a private file in the app's files directory and
 * reads it back from the same path. Both directions log and swallow exceptions, so a failed save
 * gives no signal and a failed read gives null.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把可序列化对象以 key 为文件名存进应用的 files 目录
 */
public class ObjectSaveUtils {

    public static void saveObject(Context context, String key, Object object) {
        // openFileOutput in MODE_PRIVATE replaces any earlier file for the key. try-with-resources
        // closes the stream even when writeObject throws.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 没有存过或读取失败时返回 null
    public static Object getObject(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
