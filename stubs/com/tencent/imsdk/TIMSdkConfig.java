package com.tencent.imsdk;

// Stand-in for the Tencent IM SDK (not served): the SDK set-up (the app id is not used here).
public class TIMSdkConfig {
    public TIMSdkConfig(int sdkAppId) {
    }
}
