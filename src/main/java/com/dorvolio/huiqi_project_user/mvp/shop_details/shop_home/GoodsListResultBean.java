/*
 * Holds the response for a shop's goods list: a res string plus a list of ObjBean entries, one per
 * product. Each entry carries ids, name, normal and discounted amounts, media id strings, category
 * and like or follow state. The key names in the sample comments match the field names.
 * ShopDetailsPresenter receives this type from query_shop_goods_list and hands it to the view.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GoodsListResultBean extends BaseModel {


    /**
     * obj : [{"goodsId":"1000001","shopId":"100001","goodsName":"美团外卖商品","goodsAmt":1,"goodsDesc":"哈哈哈","isAimGoods":true,"modelType":1,"goodsImgIds":"10,20,30","goodsVideoIds":"10,10","typeOrder":1,"shopName":"麦当劳","typeName":"test"}]
     */

    private String res;
    /**
     * Stays null until setObj is called, so readers should check it before iterating.
     */
    private List<ObjBean> obj;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One product entry. Implementing Serializable lets an instance be passed whole with Java
     * serialization, for example as a Bundle extra, which requires every field to stay
     * serializable.
     */
    public static class ObjBean implements Serializable{
        /**
         * goodsId : 1000001
         * shopId : 100001
         * goodsName : 美团外卖商品
         * goodsAmt : 1
         * goodsDesc : 哈哈哈
         * isAimGoods : true
         * modelType : 1
         * goodsImgIds : 10,20,30
         * goodsVideoIds : 10,10
         * typeOrder : 1
         * shopName : 麦当劳
         * typeName : test
         */

        private String goodsId;
        private String shopId;
        private String goodsName;
        /**
         * Stored as a double, so the sample value 1 is read back as 1.0.
         */
        private double goodsAmt;
        private String goodsDesc;
        /**
         * The boolean field keeps the is prefix; its accessors are isAimGoods() and setAimGoods(),
         * following the JavaBean convention for booleans.
         */
        private boolean isAimGoods;
        private int modelType;
        /**
         * Holds a list of ids joined by commas in a single string, as in the sample 10,20,30;
         * splitting that sample on commas yields three ids.
         */
        private String goodsImgIds;
        /**
         * Same format as goodsImgIds; the sample 10,10 holds the same id twice, so duplicates are
         * not removed here.
         */
        private String goodsVideoIds;
        private int typeOrder;
        private String shopName;
        private String typeName;
        private int likeNum;
        /**
         * Separate from likeNum: the int holds a count, while this boolean is reached through
         * isLikeNum() and the overloaded setLikeNum(boolean).
         */
        private boolean isLikeNum;
        private double goodsDiscountAmt;  // 商品打折价
        /**
         * userKeepEye and userLike are kept as strings rather than booleans; this class does not
         * interpret their values.
         */
        private String userKeepEye;
        private String userLike;

        public String getGoodsImgIds() {
            return goodsImgIds;
        }

        public void setGoodsImgIds(String goodsImgIds) {
            this.goodsImgIds = goodsImgIds;
        }

        public String getGoodsVideoIds() {
            return goodsVideoIds;
        }

        public void setGoodsVideoIds(String goodsVideoIds) {
            this.goodsVideoIds = goodsVideoIds;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getTypeOrder() {
            return typeOrder;
        }

        public void setTypeOrder(int typeOrder) {
            this.typeOrder = typeOrder;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public double getGoodsDiscountAmt() {
            return goodsDiscountAmt;
        }

        public void setGoodsDiscountAmt(double goodsDiscountAmt) {
            this.goodsDiscountAmt = goodsDiscountAmt;
        }

        public String getUserKeepEye() {
            return userKeepEye;
        }

        public void setUserKeepEye(String userKeepEye) {
            this.userKeepEye = userKeepEye;
        }

        public String getUserLike() {
            return userLike;
        }

        public void setUserLike(String userLike) {
            this.userLike = userLike;
        }

        public String getShopId() {
            return shopId;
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

        public double getGoodsAmt() {
            return goodsAmt;
        }

        public void setGoodsAmt(double goodsAmt) {
            this.goodsAmt = goodsAmt;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public boolean isAimGoods() {
            return isAimGoods;
        }

        public void setAimGoods(boolean aimGoods) {
            isAimGoods = aimGoods;
        }

        public boolean isLikeNum() {
            return isLikeNum;
        }

        /**
         * Overloads setLikeNum(int): an int argument sets the count and a boolean argument sets
         * isLikeNum, so the argument type picks the field.
         */
        public void setLikeNum(boolean likeNum) {
            isLikeNum = likeNum;
        }
    }
}
