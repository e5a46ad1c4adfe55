package com.dorvolio.huiqi_project_user.mvp.search.search_activity;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ActivityListBean;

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

        public static class RowsBean extends ActivityListBean.ObjBean {

            private String actId;

            public String getActId() {
                return actId;
            }
        }
    }
}
