package com.dorvolio.huiqi_project_user.mvp.shop_details.order_details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * One order: its goods (itemDto) and its delivery data (orderItem).
 * deliveryStatus: 1 平台专送, 2 卖家送; orderCreateTime in ms.
 */
public class OrderDetailsResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private ItemDtoBean itemDto;
        private OrderItemBean orderItem;

        public ItemDtoBean getItemDto() {
            return itemDto;
        }

        public OrderItemBean getOrderItem() {
            return orderItem;
        }

        public static class ItemDtoBean {

            private String shopName;
            private double fee;
            private double totalPrice;
            private List<GoodsListBean> goodsList;

            public String getShopName() {
                return shopName;
            }

            public double getFee() {
                return fee;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {

                private String goodsName;
                private String goodsImgIds;
                private int amount;
                private double goodsAmt;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImgIds() {
                    return goodsImgIds;
                }

                public int getAmount() {
                    return amount;
                }

                public double getGoodsAmt() {
                    return goodsAmt;
                }
            }
        }

        public static class OrderItemBean {

            private String orderNumber;
            private String userName;
            private String userTelephone;
            private String userDetailedArea;
            private int deliveryStatus;
            private int paymentMethod;
            private long orderCreateTime;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTelephone() {
                return userTelephone;
            }

            public String getUserDetailedArea() {
                return userDetailedArea;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public long getOrderCreateTime() {
                return orderCreateTime;
            }
        }
    }
}
