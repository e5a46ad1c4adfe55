/*
 * Holds the server response for a user's activity information: a BaseModel whose obj carries a
 * status number and a list of item entries. It is plain data with getters and setters, and
 * MineView.getActivityInfoSuccess receives it whole. Fields that are never set keep Java defaults,
 * so numbers read 0 and strings and the list read null.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

public class ActivityInfoBean extends BaseModel {
    /**
     * Null until setObj is called, so callers should check it before reading the status or the
     * list.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * The top-level status inside obj, separate from the per-item resultStatus in ListBean.
         */
        private int resultStatus;

        /**
         * getList returns this same reference with no copy; it is null when never set, so check it
         * before iterating.
         */
        private List<ListBean> list;

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in the list; its getters and setters only store and return the fields.
         */
        public static class ListBean {
            private int itemUserNum; //该宝贝用过人数
            private int surplusNum; //剩余人数
            /**
             * A per-item status, kept apart from the ObjBean field of the same name.
             */
            private int resultStatus;
            private String itemId;  //宝贝id
            private String itemTitle;  //宝贝title
            private String giftName; //礼物名称
            private String actId;  //物品批次号
            private String itemPass; //领取口令
            private String itemDescribe; //包裹描述
            /**
             * Stored exactly as set, with no check on its format.
             */
            private String giftUrl;

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getActId() {
                return actId;
            }

            public void setActId(String actId) {
                this.actId = actId;
            }

            public String getItemPass() {
                return itemPass;
            }

            public void setItemPass(String itemPass) {
                this.itemPass = itemPass;
            }

            public int getItemUserNum() {
                return itemUserNum;
            }

            public int getSurplusNum() {
                return surplusNum;
            }

            public void setSurplusNum(int surplusNum) {
                this.surplusNum = surplusNum;
            }

            public void setItemUserNum(int itemUserNum) {
                this.itemUserNum = itemUserNum;
            }

            public int getResultStatus() {
                return resultStatus;
            }

            public void setResultStatus(int resultStatus) {
                this.resultStatus = resultStatus;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemDescribe() {
                return itemDescribe;
            }

            public void setItemDescribe(String itemDescribe) {
                this.itemDescribe = itemDescribe;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public void setGiftUrl(String giftUrl) {
                this.giftUrl = giftUrl;
            }
        }
    }
}
