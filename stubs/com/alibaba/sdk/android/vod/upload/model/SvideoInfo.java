package com.alibaba.sdk.android.vod.upload.model;

// Stand-in for the Aliyun VOD upload SDK (not served): the video's title and description, accepted and not used.
public class SvideoInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(int cateId) {
    }

    public void setShowWaterMark(boolean showWaterMark) {
    }
}
