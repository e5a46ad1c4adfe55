package com.aliyun.svideo.base;

// Stand-in for the Aliyun short-video module (not served): which activity the recorder hands its
// result to.
public class AliyunSvideoActionConfig {
    private static final AliyunSvideoActionConfig INSTANCE = new AliyunSvideoActionConfig();
    private String publishActivity;

    public static AliyunSvideoActionConfig getInstance() {
        return INSTANCE;
    }

    public void registerPublishActivity(String className) {
        publishActivity = className;
    }

    public String getPublishActivity() {
        return publishActivity;
    }
}
