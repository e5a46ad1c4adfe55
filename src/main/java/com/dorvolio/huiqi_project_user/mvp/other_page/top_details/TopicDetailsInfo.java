/*
 * Holds a topic's detail data as delivered by the topic info request, with the fields kept in the
 * nested ObjBean under obj.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.top_details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;

/**
 * Both this class and ObjBean implement Serializable, which Java serialization requires of every
 * object reached through obj.
 */
public class TopicDetailsInfo extends BaseModel implements Serializable {

    /**
     * Null until set, so callers reading topic fields through getObj must handle a null result.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer TopicDetailsInfo
     * instance.
     */
    public static class ObjBean implements Serializable {

        private String topicId;
        private String topicImagesUrl;
        private String topicDescribe;
        private String topicTheme;
        /**
         * Both counts are primitives and read as 0 when never set, so a missing value cannot be
         * told apart from a real zero.
         */
        private int topicUserNum;
        private int topicVideoNum;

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
    }
}
