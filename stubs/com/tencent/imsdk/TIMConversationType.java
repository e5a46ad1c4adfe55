package com.tencent.imsdk;

// Stand-in for the Tencent IM SDK (not served).
public enum TIMConversationType {
    C2C
}
