/*
 * Holds the response of the video details lookup: a BaseModel whose obj carries one video's data
 * in the nested ObjBean. Both classes are plain Serializable holders with getters and setters and
 * no logic.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;

public class VideoDetailsBean extends BaseModel implements Serializable {

    /**
     * Stays null until setObj runs or a deserializer fills it, so callers of getObj must handle
     * null.
     */
    private ObjBean obj;


    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Must stay Serializable, because obj is a non-transient field and serializing the outer bean
     * would otherwise fail with NotSerializableException. Neither class declares serialVersionUID,
     * so adding or renaming fields changes the computed value and breaks reading copies serialized
     * earlier.
     */
    public static class ObjBean implements Serializable {

        /**
         * Every String field stays null until it is set, so display code must allow for missing
         * values.
         */
        private String publisherId;
        private String videoTheme;
        private String coverImagesUrl;
        private String userId;
        private String userName;
        private String videoAddress;
        private String baseId;
        /**
         * Flags default to false and counts to 0 when unset; the accessors are named isIsKeepEye
         * and isIsLike, so code looking for isKeepEye() or isLike() will not find them.
         */
        private boolean isKeepEye;
        private int userLikeNum;
        private int playNum;
        private boolean isLike;
        private String userSignature;

        public String getUserSignature() {
            return userSignature;
        }

        public void setUserSignature(String userSignature) {
            this.userSignature = userSignature;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public int getUserLikeNum() {
            return userLikeNum;
        }

        public void setUserLikeNum(int userLikeNum) {
            this.userLikeNum = userLikeNum;
        }


        public boolean isIsKeepEye() {
            return isKeepEye;
        }

        public void setIsKeepEye(boolean isKeepEye) {
            this.isKeepEye = isKeepEye;
        }


        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public void setVideoAddress(String videoAddress) {
            this.videoAddress = videoAddress;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getCoverImagesUrl() {
            return coverImagesUrl;
        }

        public void setCoverImagesUrl(String coverImagesUrl) {
            this.coverImagesUrl = coverImagesUrl;
        }

        public String getVideoTheme() {
            return videoTheme;
        }

        public void setVideoTheme(String videoTheme) {
            this.videoTheme = videoTheme;
        }

        public String getPublisherId() {
            return publisherId;
        }

        public void setPublisherId(String publisherId) {
            this.publisherId = publisherId;
        }
    }
}
