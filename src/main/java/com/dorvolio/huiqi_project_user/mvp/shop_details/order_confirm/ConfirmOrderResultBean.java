/*
 * Holds the data for confirming an order. ObjBean pairs an AddressDtoBean delivery address with a
 * BuyerItemDtoBean, which is one shop's cart with its fee, product price, total price and goods
 * list. Only a goods row's shop name can change after parsing. OrderDetailsResultBean subclasses
 * BuyerItemDtoBean, so adding or renaming a field here changes that response too.
 */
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

    public static class ObjBean {

        /**
         * Check for null before calling any getter on it; calling one on a null address throws
         * NullPointerException.
         */
        private AddressDtoBean addressDto;
        private BuyerItemDtoBean buyerItemDto;

        public AddressDtoBean getAddressDto() {
            return addressDto;
        }

        public BuyerItemDtoBean getBuyerItemDto() {
            return buyerItemDto;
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

            public String getUserName() {
                return userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public String getUserTelephone() {
                return userTelephone;
            }

            public String getUserRegion() {
                return userRegion;
            }

            public String getUserDetailedArea() {
                return userDetailedArea;
            }
        }

        /**
         * Public, static and non-final, which OrderDetailsResultBean's ItemDtoBean relies on to
         * extend it.
         */
        public static class BuyerItemDtoBean {

            private String shopName;
            /**
             * fee, productPrice and totalPrice each arrive separately. Nothing here checks that
             * the total equals product price plus fee, for example that 30.0 + 5.0 gives 35.0.
             */
            private double fee;
            private double productPrice;
            private double totalPrice;
            private List<GoodsListBean> goodsList;

            public String getShopName() {
                return shopName;
            }

            public double getFee() {
                return fee;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListBean {

                private String goodsName;
                /**
                 * A single String. The class does not split it into parts.
                 */
                private String goodsImgIds;
                private String shopName;
                private int amount;
                private double goodsAmt;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImgIds() {
                    return goodsImgIds;
                }

                public String getShopName() {
                    return shopName;
                }

                /**
                 * The only setter in the file, so client code can fill in or overwrite a row's
                 * shop name after parsing.
                 */
                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public int getAmount() {
                    return amount;
                }

                public double getGoodsAmt() {
                    return goodsAmt;
                }
            }
        }
    }
}
