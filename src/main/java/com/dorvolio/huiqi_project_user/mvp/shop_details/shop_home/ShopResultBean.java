/*
 * Holds one shop's details as read-only text fields in an ObjBean: name, address, phone and image
 * path. Because shopTel is text, leading zeros and signs such as + are kept. shopImgIds is a
 * single String, not a list.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * Shop details; shopImgIds is an image path.
 */
public class ShopResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String shopName;
        private String addr;
        private String shopTel;
        private String shopImgIds;

        public String getShopName() {
            return shopName;
        }

        public String getAddr() {
            return addr;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopImgIds() {
            return shopImgIds;
        }
    }
}
