/*
 * Response that carries temporary upload credentials: a key id, a key secret, a security token, an
 * expiration and a request id, all strings read through getters.
 */
package com.dorvolio.huiqi_project_user.mvp.home_video;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * Temporary Aliyun VOD upload credentials.
 */
public class UploadInfoResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * Kept as the server's text; nothing here parses it or checks it against the clock.
         */
        private String expiration;
        private String requestId;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getRequestId() {
            return requestId;
        }
    }
}
