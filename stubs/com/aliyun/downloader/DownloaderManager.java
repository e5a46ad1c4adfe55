package com.aliyun.downloader;

import android.content.Context;

// Stand-in for the Aliyun short-video SDK (not served): the resource downloader; init only, nothing to download here.
public class DownloaderManager {
    private static final DownloaderManager INSTANCE = new DownloaderManager();

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
