/*
 * Holds the spec groups of one goods item. The response's obj is a list of ObjBean groups, each
 * with a spName and a list of ModelBean options that have an id and a name. Every field is
 * read-only. The modelId and modelName pair matches ShoppingCartListResultBean's ModelBean, whose
 * setters let a chosen option be copied into a cart row.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Spec groups of a goods item, each with its options.
 */
public class GoodsModelResultBean extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String spName;
        private List<ModelBean> model;

        public String getSpName() {
            return spName;
        }

        public List<ModelBean> getModel() {
            return model;
        }

        public static class ModelBean {

            private String modelId;
            private String modelName;

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }
        }
    }
}
