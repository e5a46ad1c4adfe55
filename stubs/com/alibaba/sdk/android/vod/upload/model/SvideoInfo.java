package com.alibaba.sdk.android.vod.upload.model;

// Stand-in for the Aliyun VOD upload SDK (not served): the video's title and description.
public class SvideoInfo {
    private String title;
    private String desc;
    private int cateId;
    private boolean showWaterMark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setShowWaterMark(boolean showWaterMark) {
        this.showWaterMark = showWaterMark;
    }
}
