package com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * Latest app version and the url of its apk; obj is null when there is nothing to update.
 */
public class UpdateVersionModel extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int versionCode;
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }
    }
}
