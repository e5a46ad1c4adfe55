/*
 * Asks whether to update; on yes it downloads the APK from the given URL on OkHttp's background
 * thread and saves it as files/update.apk. It then starts MainActivity on the main thread with the
 * extra progress="100". installApk is a separate call that opens the saved file with the system
 * package installer. The only state shared between the two steps is that file name.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.UpdateVersionModel;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers the new version, downloads its APK into the files folder (completion to MainActivity as
 * the Intent extra "progress", "100") and installs it.
 */
public class AppUpdateUtils {

    private static final String APK_NAME = "update.apk";

    /**
     * Does nothing if either argument is null.
     */
    public static void handleResponse(final Activity activity, final UpdateVersionModel.ObjBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The application context lets the download callback outlive the activity
                        // without holding it.
                        download(activity.getApplicationContext(), bean.getUrl());
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void download(final Context context, String url) {
        if (url == null || url.isEmpty()) {
            ToastUtil.showToast("更新地址无效");
            return;
        }
        // startsWith("http") also accepts https. A relative path loses one leading slash before
        // being appended to API_SERVER_URL, so "/a/b.apk" and "a/b.apk" both become API_SERVER_URL
        // + "a/b.apk".
        if (!url.startsWith("http")) {
            url = ConstantValue.API_SERVER_URL + (url.startsWith("/") ? url.substring(1) : url);
        }
        ToastUtil.showToast("正在下载新版本");
        // A new client per download; enqueue runs the callbacks on OkHttp's worker thread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showToast("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-2xx status or an empty body stops here, and the response is closed.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    ToastUtil.showToast("下载失败");
                    return;
                }
                // Overwrites any earlier update.apk in the app's private files folder.
                File file = new File(context.getFilesDir(), APK_NAME);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    // Deletes the partly written file so installApk never finds a truncated APK.
                    file.delete();
                    ToastUtil.showToast("下载失败");
                    return;
                }
                // Reports only on completion; there is no report of progress in between.
                report(context, 100);
            }
        });
    }

    private static void report(final Context context, final int progress) {
        // startActivity runs on the main thread via UIUtil's handler.
        UIUtil.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("progress", String.valueOf(progress));
                // NEW_TASK is needed to start from an application context. SINGLE_TOP delivers the
                // intent to a MainActivity already on top instead of creating another.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
    }

    public static void installApk(Activity activity) {
        File file = new File(activity.getFilesDir(), APK_NAME);
        // Returns quietly if no download has finished yet.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProviderUtils.uriFromFile(activity, file), "application/vnd.android.package-archive");
        // The read grant lets the installer open the file from this app's private folder through
        // the URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
