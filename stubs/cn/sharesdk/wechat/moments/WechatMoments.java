package cn.sharesdk.wechat.moments;

// Stand-in for ShareSDK (not served): the platform name.
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
