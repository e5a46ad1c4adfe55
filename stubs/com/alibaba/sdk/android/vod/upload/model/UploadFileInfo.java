package com.alibaba.sdk.android.vod.upload.model;

// Stand-in for the Aliyun VOD upload SDK (not served): one queued file.
public class UploadFileInfo {
    private final String filePath;

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
