/*
 * Deletes a file or a whole directory tree, children first. The result reports only whether the
 * top path itself was removed, and a null path gives false.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    // 删除文件或整个目录
    public static boolean delete(String path) {
        if (path == null) return false;
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
