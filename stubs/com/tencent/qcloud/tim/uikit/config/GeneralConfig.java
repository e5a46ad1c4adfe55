package com.tencent.qcloud.tim.uikit.config;

// Stand-in for the TUIKit IM UI kit (not served): defaults only.
public class GeneralConfig {
}
