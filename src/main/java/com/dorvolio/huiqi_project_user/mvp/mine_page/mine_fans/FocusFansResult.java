/*
 * Holds one page of user rows: the response wraps an ObjBean, which wraps a list of RowsBean
 * entries, each with ids, display text, an avatar link and two int relation codes. Only
 * keepEyeType can change after parsing, so a row's relation can be updated in place without a new
 * request.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of users (follows, fans or search hits).
 * keepEyeType: 0 none, 1 following, 2 mutual.
 */
public class FocusFansResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Serializable, unlike ObjBean, so a single row can be passed where a Serializable is
         * required; all its fields are Strings and ints.
         */
        public static class RowsBean implements Serializable {

            private String userId;
            private String fansId;
            private String userNickName;
            private String userSignature;
            private String userHeadUrl;
            private int keepEyeType;
            private int keepEyeRepeatType;

            public String getUserId() {
                return userId;
            }

            public String getFansId() {
                return fansId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserSignature() {
                return userSignature;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public int getKeepEyeType() {
                return keepEyeType;
            }

            /**
             * The only setter in the file. It overwrites the parsed value without a range check,
             * so callers must keep to the 0, 1 and 2 codes listed above.
             */
            public void setKeepEyeType(int keepEyeType) {
                this.keepEyeType = keepEyeType;
            }

            public int getKeepEyeRepeatType() {
                return keepEyeRepeatType;
            }
        }
    }
}
