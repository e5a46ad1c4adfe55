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

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private ItemDtoBean itemDto;
        private OrderItemBean orderItem;

        public ItemDtoBean getItemDto() {
            return itemDto;
        }

        public void setItemDto(ItemDtoBean itemDto) {
            this.itemDto = itemDto;
        }

        public OrderItemBean getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(OrderItemBean orderItem) {
            this.orderItem = orderItem;
        }

        public static class ItemDtoBean {

            private String shopName;
            private double fee;
            private double totalPrice;
            private List<GoodsListBean> goodsList;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public static class GoodsListBean {

                private String goodsName;
                private String goodsImgIds;
                private int amount;
                private double goodsAmt;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsImgIds() {
                    return goodsImgIds;
                }

                public void setGoodsImgIds(String goodsImgIds) {
                    this.goodsImgIds = goodsImgIds;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public double getGoodsAmt() {
                    return goodsAmt;
                }

                public void setGoodsAmt(double goodsAmt) {
                    this.goodsAmt = goodsAmt;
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

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserTelephone() {
                return userTelephone;
            }

            public void setUserTelephone(String userTelephone) {
                this.userTelephone = userTelephone;
            }

            public String getUserDetailedArea() {
                return userDetailedArea;
            }

            public void setUserDetailedArea(String userDetailedArea) {
                this.userDetailedArea = userDetailedArea;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(int paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public long getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(long orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }
        }
    }
}
