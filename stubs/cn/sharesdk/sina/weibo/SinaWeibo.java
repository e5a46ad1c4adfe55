package cn.sharesdk.sina.weibo;

// Stand-in for ShareSDK (not served): the platform name.
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
