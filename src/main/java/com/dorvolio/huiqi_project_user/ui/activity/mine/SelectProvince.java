/*
 * Gson model whose obj list holds name/code pairs.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Provinces, or the cities/districts under a parent code.
 */
public class SelectProvince extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String name;
        /**
         * Gson fills this from either the key "code" or the key "codeX". obj stays null when the
         * response lacks that key.
         */
        @SerializedName(value = "code", alternate = {"codeX"})
        private String codeX;

        public String getName() {
            return name;
        }

        public String getCodeX() {
            return codeX;
        }
    }
}
