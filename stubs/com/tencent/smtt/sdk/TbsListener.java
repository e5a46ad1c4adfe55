package com.tencent.smtt.sdk;

// Stand-in for the Tencent X5 web SDK (not served).
public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
