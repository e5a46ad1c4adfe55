package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

// Stand-in for the Aliyun VOD upload SDK (not served; no VOD service): checks credentials and video file, then reports
// on the main looper success (video id from the file's name and size, image url = cover file name) or failure.
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        if (TextUtils.isEmpty(info.getAccessKeyId()) || TextUtils.isEmpty(info.getAccessKeySecret())
                || TextUtils.isEmpty(info.getSecurityToken())) {
            fail(callback, "MissingArgument", "STS credentials are empty");
            return;
        }
        final File video = info.getVideoPath() == null ? null : new File(info.getVideoPath());
        if (video == null || !video.isFile()) {
            fail(callback, "FileNotExist", "video file not found: " + info.getVideoPath());
            return;
        }
        final long size = video.length();
        // The id is only a hex hash of the file name and size, and the image URL only the cover's
        // file name, unlike the Aliyun SDK, which uploads both and reports the id and URL that VOD
        // assigns. refreshSTSToken is ignored, and onSTSTokenExpried and the retry callbacks never
        // fire.
        final String videoId = Integer.toHexString((video.getName() + ":" + size).hashCode());
        final String imageUrl = info.getImagePath() == null ? "" : new File(info.getImagePath()).getName();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadProgress(size, size == 0 ? 1 : size);
                callback.onUploadSucceed(videoId, imageUrl);
            }
        });
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }

    private void fail(final VODSVideoUploadCallback callback, final String code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFailed(code, message);
            }
        });
    }
}
