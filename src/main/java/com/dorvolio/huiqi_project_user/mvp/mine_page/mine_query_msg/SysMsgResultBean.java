/*
 * Holds the reply of the system message query, a list of message entries in `obj` on top of the
 * fields of `BaseModel`; `MineSysMsgPresenter` passes it whole to the view.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

public class SysMsgResultBean extends BaseModel {

    /**
     * Stays null until `setObj` is called. Callers should check it for null before iterating.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One message entry, made only of plain fields with a getter and setter for each.
     */
    public static class ObjBean {

        /**
         * An int status code whose values are not interpreted anywhere in this class.
         */
        private int newsParamStatus;
        private String newsId;//消息id

        private String newsSenderName; //消息发送者名称

        /**
         * Message body text, kept as given with no trimming or checks.
         */
        private String newsContent;
        private boolean isRead;//是否已读
        /**
         * A string id that nothing in this class reads or sets apart from its getter and setter.
         */
        private String baseId;


        private int newsNum;//消息数量

        private String publisherId;//发布者id

        /**
         * A `long` timestamp stored as received; this class does not convert it or fix its unit.
         */
        private long createTime;//创建时间

        /**
         * The id that `updateSysMsgList` and `deleteSysMsgList` take as `userNewsId` to mark or
         * remove this entry for the user.
         */
        private String userNewsId;//用户绑定消息id

        private String newsSource;//消息来源

        /**
         * An int type code that this class stores but does not interpret.
         */
        private int newsType;

        /**
         * A URL string for the sender's avatar, stored as received.
         */
        private String userHeadUrl;

        private String videoAddress;//视频地址

        public String getNewsSenderName() {
            return newsSenderName;
        }

        public void setNewsSenderName(String newsSenderName) {
            this.newsSenderName = newsSenderName;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;

        }

        /**
         * The getter and setter pair names the bean property `isRead`, matching the field.
         */
        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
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

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getNewsSource() {
            return newsSource;
        }

        public void setNewsSource(String newsSource) {
            this.newsSource = newsSource;
        }

        public String getPublisherId() {
            return publisherId;
        }

        public void setPublisherId(String publisherId) {
            this.publisherId = publisherId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserNewsId() {
            return userNewsId;
        }

        public void setUserNewsId(String userNewsId) {
            this.userNewsId = userNewsId;
        }

        public int getNewsNum() {
            return newsNum;
        }

        public void setNewsNum(int newsNum) {
            this.newsNum = newsNum;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public int getNewsParamStatus() {
            return newsParamStatus;
        }

        public void setNewsParamStatus(int newsParamStatus) {
            this.newsParamStatus = newsParamStatus;
        }
    }
}
