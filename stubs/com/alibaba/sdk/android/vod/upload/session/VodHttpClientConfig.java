package com.alibaba.sdk.android.vod.upload.session;

// Stand-in for the Aliyun VOD upload SDK (not served): HTTP settings, kept only.
public class VodHttpClientConfig {
    private final int maxRetryCount;
    private final int connectionTimeout;
    private final int socketTimeout;

    VodHttpClientConfig(int maxRetryCount, int connectionTimeout, int socketTimeout) {
        this.maxRetryCount = maxRetryCount;
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
    }

    public static class Builder {
        private int maxRetryCount;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig(maxRetryCount, connectionTimeout, socketTimeout);
        }
    }
}
