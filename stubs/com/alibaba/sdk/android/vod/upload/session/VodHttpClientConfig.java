package com.alibaba.sdk.android.vod.upload.session;

// Stand-in for the Aliyun VOD upload SDK (not served): HTTP settings, accepted and not used.
public class VodHttpClientConfig {

    public static class Builder {
        public Builder setMaxRetryCount(int maxRetryCount) {
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
