/*
 * Holds one topic as a data model. The outer bean extends BaseModel and wraps a single ObjBean.
 * ObjBean carries the topic's text, image URL and counters, plus a list of BaseListBean entries,
 * each describing one video with its publisher, counts and the flags isLike and isKeepEye. All
 * three types only store values through plain getters and setters, with no checks or derived data,
 * so whatever fills them decides which fields are present. ObjBean and BaseListBean implement
 * Serializable so a topic and its list can be written through Java serialization, for example into
 * an Intent extra or Bundle.
 */
package com.dorvolio.huiqi_project_user.ui.activity.search;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class TopicListBean extends BaseModel {

    /**
     * Null until setObj is called, and getObj returns it as is, so callers must check for null
     * before reading the topic.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Serializing an ObjBean also serializes baseList, which works only because BaseListBean is
     * Serializable too and the list object itself is serializable.
     */
    public static class ObjBean implements Serializable {

        private String topicDescribe;
        private String topicId;
        private String topicImagesUrl;
        private String topicTheme;
        /**
         * Primitive counters start at 0, so an unset count reads as 0 rather than as missing.
         */
        private int topicUserNum;
        private int topicVideoNum;
        /**
         * Null until set; getBaseList returns this same list object, so changes made through it
         * show up in this bean.
         */
        private List<BaseListBean> baseList;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicImagesUrl() {
            return topicImagesUrl;
        }

        public void setTopicImagesUrl(String topicImagesUrl) {
            this.topicImagesUrl = topicImagesUrl;
        }

        public String getTopicDescribe() {
            return topicDescribe;
        }

        public void setTopicDescribe(String topicDescribe) {
            this.topicDescribe = topicDescribe;
        }

        public String getTopicTheme() {
            return topicTheme;
        }

        public void setTopicTheme(String topicTheme) {
            this.topicTheme = topicTheme;
        }

        public int getTopicUserNum() {
            return topicUserNum;
        }

        public void setTopicUserNum(int topicUserNum) {
            this.topicUserNum = topicUserNum;
        }

        public int getTopicVideoNum() {
            return topicVideoNum;
        }

        public void setTopicVideoNum(int topicVideoNum) {
            this.topicVideoNum = topicVideoNum;
        }

        public List<BaseListBean> getBaseList() {
            return baseList;
        }

        public void setBaseList(List<BaseListBean> baseList) {
            this.baseList = baseList;
        }

        /**
         * One video entry of the topic; every field is set and read independently, with booleans
         * defaulting to false and counts to 0.
         */
        public static class BaseListBean implements Serializable{

            private String coverImagesUrl;
            private String userHeadUrl;
            private String userName;
            private String videoAddress;
            private String videoTheme;
            private int commentNum;
            private String baseId;
            /**
             * Read by isIsKeepEye and written by setIsKeepEye, with the same naming as isLike.
             */
            private boolean isKeepEye;
            private int userLikeNum;
            private int playNum;
            private boolean isLike;
            private String publisherId;

            private String userSignature;

            public String getUserSignature() {
                return userSignature;
            }

            public void setUserSignature(String userSignature) {
                this.userSignature = userSignature;
            }

            /**
             * The getter name repeats the is prefix of the field isLike, and setIsLike assigns the
             * field directly because its parameter name differs.
             */
            public boolean isIsLike() {
                return isLike;
            }

            public void setIsLike(boolean like) {
                isLike = like;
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

            public void setIsKeepEye(boolean keepEye) {
                isKeepEye = keepEye;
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

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public void setUserHeadUrl(String userHeadUrl) {
                this.userHeadUrl = userHeadUrl;
            }

            public String getCoverImagesUrl() {
                return coverImagesUrl;
            }

            public void setCoverImagesUrl(String coverImagesUrl) {
                this.coverImagesUrl = coverImagesUrl;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public String getPublisherId() {
                return publisherId;
            }

            public void setPublisherId(String publisherId) {
                this.publisherId = publisherId;
            }

            public String getVideoTheme() {
                return videoTheme;
            }

            public void setVideoTheme(String videoTheme) {
                this.videoTheme = videoTheme;
            }
        }
    }
}
