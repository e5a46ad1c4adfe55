package com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Message groups by index: 0 互动消息, 1 V.in小助手, 2 系统消息, 3 客服.
 */
public class MineMsgResult extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private int newsNum;
        private String userId;
        private String newsSenderName;
        private String userHeadUrl;

        public int getNewsNum() {
            return newsNum;
        }

        public void setNewsNum(int newsNum) {
            this.newsNum = newsNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNewsSenderName() {
            return newsSenderName;
        }

        public void setNewsSenderName(String newsSenderName) {
            this.newsSenderName = newsSenderName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }
    }
}
