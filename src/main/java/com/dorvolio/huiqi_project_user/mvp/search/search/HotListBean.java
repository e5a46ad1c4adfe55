/*
 * Holds the hot-word response: a list of ObjBean entries, each carrying one popularDescrieb
 * string, which SearchPresenter.querySearchHot passes to SearchView.getSearchHotSuccess.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.ArrayList;

public class HotListBean extends BaseModel {

    /**
     * Stays null until set, so readers must check it before iterating.
     */
    private ArrayList<ObjBean> obj;

    public ArrayList<ObjBean> getObj() {
        return obj;
    }

    public void setObj(  ArrayList<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String popularDescrieb;

        public String getPopularDescrieb() {
            return popularDescrieb;
        }

        public void setPopularDescrieb(String popularDescrieb) {
            this.popularDescrieb = popularDescrieb;
        }
    }
}
