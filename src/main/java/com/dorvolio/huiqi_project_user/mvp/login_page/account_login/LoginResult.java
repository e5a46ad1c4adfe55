/*
 * Login response: obj carries the user's id, nickname and avatar url, each read-only and filled by
 * Gson. obj stays null when the JSON has none.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.account_login;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * The logged-in user.
 */
public class LoginResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String userId;
        private String userNickName;
        private String userHeadUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }
    }
}
