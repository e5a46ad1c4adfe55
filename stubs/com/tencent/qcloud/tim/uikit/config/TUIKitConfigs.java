package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.TIMSdkConfig;

// Stand-in for the TUIKit IM UI kit (not served): configs, accepted and not used.
public class TUIKitConfigs {
    public TUIKitConfigs setSdkConfig(TIMSdkConfig sdkConfig) {
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        return this;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        return this;
    }
}
