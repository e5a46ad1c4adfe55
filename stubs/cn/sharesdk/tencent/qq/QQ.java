package cn.sharesdk.tencent.qq;

// Stand-in for ShareSDK (not served): the platform name.
public class QQ {
    public static final String NAME = "QQ";
}
