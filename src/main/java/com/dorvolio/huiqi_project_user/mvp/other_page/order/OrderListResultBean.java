/*
 * Holds one page of orders: ObjBean wraps a list of RowsBean orders. Each order carries its ids,
 * its shop, a text status code, a total amount, carrier and waybill codes, and a list of
 * GoodsListBean items. Every field is read-only. Both an order and each of its items carry a
 * goodsNoOld count, and nothing here ties the order's count to the sum of its items' counts.
 */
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

    public static class ObjBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String orderId;
            private String orderNumber;
            private String shopId;
            private String shopName;
            /**
             * A text code, so compare it with strings such as "2". A missing value reads null,
             * which matches none of the four codes.
             */
            private String status;
            /**
             * Held as a double, so sums of amounts can show binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004. Round when formatting for display.
             */
            private double orderAmount;
            private int goodsNoOld;
            /**
             * The same carrier and waybill pair that LogisticsResultBean returns for a shipment.
             */
            private String shipperCode;
            private String logisticCode;
            private List<GoodsListBean> goodsList;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStatus() {
                return status;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public int getGoodsNoOld() {
                return goodsNoOld;
            }

            public String getShipperCode() {
                return shipperCode;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {

                private String goodsMarque;
                private String goodsImagesUrl;
                private int goodsNoOld;

                public String getGoodsMarque() {
                    return goodsMarque;
                }

                public String getGoodsImagesUrl() {
                    return goodsImagesUrl;
                }

                public int getGoodsNoOld() {
                    return goodsNoOld;
                }
            }
        }
    }
}
