/*
 * Response whose obj is a list of message groups instead of a single object, read by position.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Message groups by index: 0 互动消息, 1 V.in小助手, 2 系统消息, 3 客服.
 */
public class MineMsgResult extends BaseModel {

    private List<ObjBean> obj;

    /**
     * Index this list in the group order above. A shorter list makes get throw
     * IndexOutOfBoundsException for the higher indexes.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Count of new messages in the group; 0 when absent from the JSON.
         */
        private int newsNum;
        private String userId;
        private String newsSenderName;
        private String userHeadUrl;

        public int getNewsNum() {
            return newsNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getNewsSenderName() {
            return newsSenderName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }
    }
}
