/*
 * Holds a shop's goods groups as a list of ObjBean rows, each with a name and an int typeOrder.
 * The list keeps the order in which it was received, and nothing here sorts it by typeOrder.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Goods groups of a shop (the left tabs).
 */
public class ShopCategoryResultBean extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String typeName;
        private int typeOrder;

        public String getTypeName() {
            return typeName;
        }

        public int getTypeOrder() {
            return typeOrder;
        }
    }
}
