/*
 * Search history response: a list of record items added on top of the fields of BaseModel. Each
 * item keeps an id, a description and a creation time, all as strings, with no parsing of the
 * time.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

import java.util.ArrayList;

public class SearchRecordsBean extends BaseModel {


    /**
     * Null until setObj is called or the object is filled in some other way.
     */
    private ArrayList<ObjBean> obj;

    public ArrayList<ObjBean> getObj() {
        return obj;
    }

    public void setObj(ArrayList<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested item type, so it can be created without an outer instance.
     */
    public static class ObjBean {
        private String historyId;
        private String historyDescrieb;
        private String createTime;

        public ObjBean(String historyId, String historyDescrieb, String createTime) {
            this.historyId = historyId;
            this.historyDescrieb = historyDescrieb;
            this.createTime = createTime;
        }

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public String getHistoryDescrieb() {
            return historyDescrieb;
        }

        public void setHistoryDescrieb(String historyDescrieb) {
            this.historyDescrieb = historyDescrieb;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
