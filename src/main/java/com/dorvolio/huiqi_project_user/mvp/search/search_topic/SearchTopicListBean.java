/*
 * Models the topic search response: obj wraps a total count and a list of rows, and each row
 * describes one topic with its id, image url, theme, description and counts. SearchTopicPresenter
 * delivers it whole to SearchTopicView.getDataSuccess.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_topic;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class implements Serializable too, so the whole tree can be written with Java
 * serialization. A new field of another class type must also be Serializable, or writing throws
 * NotSerializableException.
 */
public class SearchTopicListBean extends BaseModel implements Serializable {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * An int, so it reads 0 until set; nothing here ties it to rows.size().
         */
        private int total;
        /**
         * Stays null until set, so callers must check it before iterating.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable {

            private String topicId;
            private String topicImagesUrl;
            private String topicDescribe;
            private String topicTheme;
            /**
             * The three counts are ints and default to 0 until set.
             */
            private int topicUserNum;
            private int topicVideoNum;
            private int palyNum;

            public int getPalyNum() {
                return palyNum;
            }

            public void setPalyNum(int palyNum) {
                this.palyNum = palyNum;
            }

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
}
