package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

// Stand-in for the Aliyun VOD upload SDK (not served): the file-queue client; nothing is queued.
public class VODUploadClientImpl {

    public VODUploadClientImpl(Context context) {
    }

    public void clearFiles() {
    }
}
