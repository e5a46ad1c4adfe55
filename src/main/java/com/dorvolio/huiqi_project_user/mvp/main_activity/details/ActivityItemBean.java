/*
 * Holds the server response for one activity's details: the inherited base fields plus an obj
 * payload. That payload carries the item's text fields, two counters, a status value and two
 * nested lists of user and rule entries. Every class here is a plain getter/setter bean
 * implementing Serializable. ActivityDetailsPresenter hands the whole object to
 * ActivityDetailsView on success.
 */
package com.dorvolio.huiqi_project_user.mvp.main_activity.details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ActivityItemBean extends BaseModel implements Serializable {

    /**
     * Stays null until set, so callers must check it before reading nested fields.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The nested types implement Serializable too, because Java serialization of the outer bean
     * also writes every reachable object. A non-serializable member would throw
     * NotSerializableException.
     */
    public static class ObjBean implements Serializable {

        private String itemId;
        private String itemTitle;
        private String itemPass;
        private String itemDescribe;
        private String giftUrl;
        /**
         * These int counters and resultStatus default to 0 when never set, so 0 cannot be told
         * apart from an absent value.
         */
        private int itemUserNum;
        private int surplusNum;
        private int resultStatus;
        /**
         * Both lists default to null rather than empty, so code iterating them must handle null.
         */
        private List<ListUserBean> listUser;
        private List<ListRuleBean> listRule;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemPass() {
            return itemPass;
        }

        public void setItemPass(String itemPass) {
            this.itemPass = itemPass;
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

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<ListUserBean> getListUser() {
            return listUser;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here.
         */
        public void setListUser(List<ListUserBean> listUser) {
            this.listUser = listUser;
        }

        public List<ListRuleBean> getListRule() {
            return listRule;
        }

        public void setListRule(List<ListRuleBean> listRule) {
            this.listRule = listRule;
        }

        public int getItemUserNum() {
            return itemUserNum;
        }

        public void setItemUserNum(int itemUserNum) {
            this.itemUserNum = itemUserNum;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Entry in listUser with invitation and user identifier strings, a user name and a
         * head-image URL string.
         */
        public static class ListUserBean implements Serializable {

            private String invitationId;
            private String invitationUserName;
            private String invitationUserId;
            private String userHeadUrl;

            public String getInvitationId() {
                return invitationId;
            }

            public void setInvitationId(String invitationId) {
                this.invitationId = invitationId;
            }

            public String getInvitationUserName() {
                return invitationUserName;
            }

            public void setInvitationUserName(String invitationUserName) {
                this.invitationUserName = invitationUserName;
            }

            public String getInvitationUserId() {
                return invitationUserId;
            }

            public void setInvitationUserId(String invitationUserId) {
                this.invitationUserId = invitationUserId;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public void setUserHeadUrl(String userHeadUrl) {
                this.userHeadUrl = userHeadUrl;
            }
        }

        /**
         * Entry in listRule; ruleDescribe is held as an int while ruleName is a String.
         */
        public static class ListRuleBean implements Serializable {

            private int ruleDescribe;
            private String ruleName;

            public int getRuleDescribe() {
                return ruleDescribe;
            }

            public void setRuleDescribe(int ruleDescribe) {
                this.ruleDescribe = ruleDescribe;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }
        }
    }
}
