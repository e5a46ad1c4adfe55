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

    public void setObj(ObjBean obj) {
        this.obj = obj;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserSignature() {
            return userSignature;
        }

        public void setUserSignature(String userSignature) {
            this.userSignature = userSignature;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public boolean isIsKeepEye() {
            return isKeepEye;
        }

        public void setIsKeepEye(boolean isKeepEye) {
            this.isKeepEye = isKeepEye;
        }

        public long getActCreateTime() {
            return actCreateTime;
        }

        public void setActCreateTime(long actCreateTime) {
            this.actCreateTime = actCreateTime;
        }

        public long getActEndTime() {
            return actEndTime;
        }

        public void setActEndTime(long actEndTime) {
            this.actEndTime = actEndTime;
        }

        public List<ItemDTOListBean> getItemDTOList() {
            return itemDTOList;
        }

        public void setItemDTOList(List<ItemDTOListBean> itemDTOList) {
            this.itemDTOList = itemDTOList;
        }

        public static class ItemDTOListBean {

            private String itemId;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }
    }
}
