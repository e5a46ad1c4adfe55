/*
 * Holds one shop's cart. ObjBean carries a count, a product price, a total price and a list of
 * GoodsListBean rows, each a goods item with its price, quantity and chosen spec options. It has
 * setters throughout and starts non-null, so client code can build or edit a cart and send it
 * back. The totals are plain fields: nothing here recomputes amount, productPrice or totalPrice
 * when goodsList changes, so the caller must update them together.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop cart. Also sent back as request JSON: a GoodsListBean alone, or the whole obj.
 * A new bean starts with an empty cart.
 */
public class ShoppingCartListResultBean extends BaseModel {

    /**
     * Initialised here, so getObj on a bean made with new returns an empty cart, not null.
     */
    private ObjBean obj = new ObjBean();

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Kept by the caller. For example, rows with amounts 2 and 3 should give 5, but the class
         * never sums them.
         */
        private int amount;
        private double productPrice;
        private double totalPrice;
        /**
         * Starts as an empty ArrayList, so rows can be added as soon as the cart exists.
         */
        private List<GoodsListBean> goodsList = new ArrayList<>();

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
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

        /**
         * Stores the given list object itself, not a copy. Later changes to that list show up in
         * the cart, a list obtained earlier from getGoodsList stops belonging to the cart, and
         * null is accepted.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * shopId, goodsImgIds and shopName have setters but no getters, so once set they can only
         * be seen again in the row's serialized form.
         */
        public static class GoodsListBean {

            private String goodsId;
            private String shopId;
            private String goodsName;
            private String goodsImgIds;
            private String shopName;
            private double goodsAmt;
            private int amount;
            /**
             * Not initialised, unlike goodsList, so a row stays with a null model list until
             * setModel is called.
             */
            private List<ModelBean> model;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsImgIds(String goodsImgIds) {
                this.goodsImgIds = goodsImgIds;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public double getGoodsAmt() {
                return goodsAmt;
            }

            public void setGoodsAmt(double goodsAmt) {
                this.goodsAmt = goodsAmt;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public List<ModelBean> getModel() {
                return model;
            }

            public void setModel(List<ModelBean> model) {
                this.model = model;
            }

            /**
             * Write-only: an option is filled through setters, for example from a
             * GoodsModelResultBean option's id and name, and is seen again only in the serialized
             * form.
             */
            public static class ModelBean {

                private String modelId;
                private String modelName;

                public void setModelId(String modelId) {
                    this.modelId = modelId;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }
            }
        }
    }
}
