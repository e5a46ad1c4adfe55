package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileProviderUtils {

    public static final String AUTHORITY = "com.dorvolio.huiqi_project_user.FileProvider";

    /**
     * A content uri of the app's FileProvider from Android 7 on; a file uri before, or for a
     * file outside the provider's paths.
     */
    public static Uri uriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, AUTHORITY, file);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }
}
