package com.dorvolio.huiqi_project_user.mvp.other_page.order;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * One page of orders. status: "1" 待付款, "2" 待收货, "3" 已取消, "4" 已退款.
 */
public class OrderListResultBean extends BaseModel {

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

            private String orderId;
            private String orderNumber;
            private String shopId;
            private String shopName;
            private String status;
            private double orderAmount;
            private int goodsNoOld;
            private String shipperCode;
            private String logisticCode;
            private List<GoodsListBean> goodsList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public int getGoodsNoOld() {
                return goodsNoOld;
            }

            public void setGoodsNoOld(int goodsNoOld) {
                this.goodsNoOld = goodsNoOld;
            }

            public String getShipperCode() {
                return shipperCode;
            }

            public void setShipperCode(String shipperCode) {
                this.shipperCode = shipperCode;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public void setLogisticCode(String logisticCode) {
                this.logisticCode = logisticCode;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public static class GoodsListBean {

                private String goodsMarque;
                private String goodsImagesUrl;
                private int goodsNoOld;

                public String getGoodsMarque() {
                    return goodsMarque;
                }

                public void setGoodsMarque(String goodsMarque) {
                    this.goodsMarque = goodsMarque;
                }

                public String getGoodsImagesUrl() {
                    return goodsImagesUrl;
                }

                public void setGoodsImagesUrl(String goodsImagesUrl) {
                    this.goodsImagesUrl = goodsImagesUrl;
                }

                public int getGoodsNoOld() {
                    return goodsNoOld;
                }

                public void setGoodsNoOld(int goodsNoOld) {
                    this.goodsNoOld = goodsNoOld;
                }
            }
        }
    }
}
