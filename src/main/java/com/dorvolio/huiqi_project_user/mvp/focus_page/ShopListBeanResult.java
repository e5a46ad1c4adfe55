package com.dorvolio.huiqi_project_user.mvp.focus_page;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * One page of shops.
 */
public class ShopListBeanResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String shopId;
            private String shopName;
            private String busScope;
            private String shopImagesUrl;
            private int likeNum;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getBusScope() {
                return busScope;
            }

            public void setBusScope(String busScope) {
                this.busScope = busScope;
            }

            public String getShopImagesUrl() {
                return shopImagesUrl;
            }

            public void setShopImagesUrl(String shopImagesUrl) {
                this.shopImagesUrl = shopImagesUrl;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }
    }
}
