package cn.sharesdk.framework;

// Stand-in for ShareSDK (not served).
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
