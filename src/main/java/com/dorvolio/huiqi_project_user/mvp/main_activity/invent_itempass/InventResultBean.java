/*
 * Response for a pass-code help action. obj names the item by id and pass and gives its count, the
 * outcome code and the inviter's name and avatar, all read-only.
 */
package com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * Result of helping an invite with a pass code: the item and its inviter.
 * resultStatus 0/1 = help recorded, 2 = show progress.
 */
public class InventResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String itemId;
        private String itemPass;
        private int itemNum;
        /**
         * An int compared against the codes listed above; no other value has a meaning given here.
         */
        private int resultStatus;
        private String userName;
        private String userHeadUrl;

        public String getItemId() {
            return itemId;
        }

        public String getItemPass() {
            return itemPass;
        }

        public int getItemNum() {
            return itemNum;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }
    }
}
