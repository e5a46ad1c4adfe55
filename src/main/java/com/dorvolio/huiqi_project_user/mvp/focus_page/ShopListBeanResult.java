/*
 * Holds the row type for a list of shops. Each RowsBean carries a shop's id, name, business scope,
 * image url and like count, all read-only and set by deserialization.
 */
package com.dorvolio.huiqi_project_user.mvp.focus_page;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * One page of shops.
 */
public class ShopListBeanResult extends BaseModel {

    public static class ObjBean {

        public static class RowsBean {

            private String shopId;
            private String shopName;
            private String busScope;
            private String shopImagesUrl;
            /**
             * 0 when the JSON leaves likeNum out.
             */
            private int likeNum;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getBusScope() {
                return busScope;
            }

            public String getShopImagesUrl() {
                return shopImagesUrl;
            }

            public int getLikeNum() {
                return likeNum;
            }
        }
    }
}
