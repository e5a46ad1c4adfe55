package com.dorvolio.huiqi_project_user.mvp.search.search_activity;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * One page of activities found by title. Each row is shaped like ActivityListBean's obj, plus actId.
 */
public class SearchActivityListBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String actId;
            private String userId;
            private String userNickName;
            private String userSignature;
            private String userHeadUrl;
            private boolean isKeepEye;
            private long actCreateTime;
            private long actEndTime;
            private List<ItemDTOListBean> itemDTOList;

            public String getActId() {
                return actId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserSignature() {
                return userSignature;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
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

            public long getActEndTime() {
                return actEndTime;
            }

            public List<ItemDTOListBean> getItemDTOList() {
                return itemDTOList;
            }

            public static class ItemDTOListBean {

                private String itemId;

                public String getItemId() {
                    return itemId;
                }
            }
        }
    }
}
