/*
 * Response for the current invite activity: the host user's profile, a follow flag, the activity's
 * start and end timestamps and its item list. Every class is filled by Gson and is read-only
 * except the follow flag, and fields missing from the JSON stay null, false or 0.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * The current invite activity; obj is a single object. itemDTOList holds the items in the order
 * 优酷, 腾讯视频, 爱奇艺.
 */
public class ActivityListBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String userId;
        private String userNickName;
        private String userSignature;
        private String userHeadUrl;
        private boolean isKeepEye;
        private long actCreateTime;
        private long actEndTime;
        private List<ItemDTOListBean> itemDTOList;

        public String getUserId() {
            return userId;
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

        public boolean isIsKeepEye() {
            return isKeepEye;
        }

        /**
         * The only setter in the class, so the follow flag can change in place after a follow or
         * unfollow request.
         */
        public void setIsKeepEye(boolean isKeepEye) {
            this.isKeepEye = isKeepEye;
        }

        public long getActCreateTime() {
            return actCreateTime;
        }

        public long getActEndTime() {
            return actEndTime;
        }

        /**
         * Null when the response has no itemDTOList, since Gson leaves absent fields unset.
         */
        public List<ItemDTOListBean> getItemDTOList() {
            return itemDTOList;
        }

        public static class ItemDTOListBean {

            /**
             * Each item carries only its id.
             */
            private String itemId;

            public String getItemId() {
                return itemId;
            }
        }
    }
}
