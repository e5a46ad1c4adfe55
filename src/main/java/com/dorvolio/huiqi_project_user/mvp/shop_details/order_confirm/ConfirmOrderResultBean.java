package com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * The cart to confirm and the address to deliver to (addressDto null when the user has none).
 */
public class ConfirmOrderResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private AddressDtoBean addressDto;
        private BuyerItemDtoBean buyerItemDto;

        public AddressDtoBean getAddressDto() {
            return addressDto;
        }

        public void setAddressDto(AddressDtoBean addressDto) {
            this.addressDto = addressDto;
        }

        public BuyerItemDtoBean getBuyerItemDto() {
            return buyerItemDto;
        }

        public void setBuyerItemDto(BuyerItemDtoBean buyerItemDto) {
            this.buyerItemDto = buyerItemDto;
        }

        public static class AddressDtoBean {

            private String addressId;
            private String userName;
            private String userSex;
            private String userTelephone;
            private String userRegion;
            private String userDetailedArea;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getUserTelephone() {
                return userTelephone;
            }

            public void setUserTelephone(String userTelephone) {
                this.userTelephone = userTelephone;
            }

            public String getUserRegion() {
                return userRegion;
            }

            public void setUserRegion(String userRegion) {
                this.userRegion = userRegion;
            }

            public String getUserDetailedArea() {
                return userDetailedArea;
            }

            public void setUserDetailedArea(String userDetailedArea) {
                this.userDetailedArea = userDetailedArea;
            }
        }

        public static class BuyerItemDtoBean {

            private String shopName;
            private double fee;
            private double productPrice;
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

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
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
                private String shopName;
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

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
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
    }
}
