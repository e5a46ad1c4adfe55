package com.aliyun.qupai.editor;

import android.content.Context;

// Stand-in for the Aliyun short-video SDK (not served).
public interface AliyunIVodCompose {
    int init(Context context);

    int compose(String configPath, String outputPath, AliyunIComposeCallBack callBack);
}
