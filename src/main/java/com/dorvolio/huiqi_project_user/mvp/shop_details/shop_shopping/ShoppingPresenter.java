/*
 * Presenter for the shop cart screen: each public method sends one request through apiStores and
 * routes the result to the attached ShoppingView. The success hook receives the response along
 * with whatever the caller passed through untouched, such as the clicked View or the boolean
 * flags. The failure hook receives the message that ApiCallback built. The cart methods send a
 * caller-built JSON string as the body, and every callback path ends by hiding the loading
 * indicator.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping;

import android.view.View;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 购物车相关
 */

public class ShoppingPresenter extends BasePresenter<ShoppingView> {

    /**
     * Attaches the given view, which the callbacks below address as mvpView.
     */
    public ShoppingPresenter(ShoppingView view) {
        attachView(view);
    }

    /**
     * 商品模型查询
     *
     * @param goodsId    商品ID
     */
    public void findGoodsModelByGoodsId(String goodsId, String recommCode, String token, View view) {
        // Of these four methods, only this one shows the loading indicator; its success, failure
        // and finish callbacks each hide it again.
        mvpView.showLoading();
        addSubscription(apiStores.query_goods_model(goodsId, recommCode, token), new ApiCallback<GoodsModelResultBean>() {
            @Override
            public void onSuccess(GoodsModelResultBean model) {
                mvpView.hideLoading();
                // The clicked View is handed back unchanged, so the screen can tie the model
                // result to the control that asked for it.
                mvpView.queryGoodsModelDataSuccess(model, view);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // msg is the text ApiCallback produced, from a mapped HTTP status, an exception
                // type or the server's own msg field.
                mvpView.queryGoodsModelDataFailure(msg);

            }

            @Override
            public void onFinish() {
                // Runs from onCompleted or at the end of onError, so the indicator is hidden even
                // when neither hook fires, e.g. when onNext receives a null body.
                mvpView.hideLoading();

            }
        });
    }

    /**
     * 添加记录到 redis中
     *
     * @param buyerId 用户ID
     * @param json    商品json集合
     */
    public void insertBuyerCartToRedis(String buyerId, String json, View view, boolean isFromShopDetailsGoods) {
        // The JSON string is sent as-is with an application/json media type; nothing here checks
        // its shape.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        addSubscription(apiStores.insert_goods_redis(buyerId, requestBody), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                // isFromShopDetailsGoods is echoed back so the view's handler can branch on where
                // the insert came from.
                mvpView.insertGoodsToRedisDataSuccess(model, view, isFromShopDetailsGoods);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertGoodsToRedisFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查询 redis 中的购物车集合
     *
     * @param buyerId 用户ID
     * @param shopId  店铺ID
     */
    public void selectBuyerCartFromRedis(String buyerId, String shopId, boolean isShowPopWindow, boolean isFromShopDetailsGoods) {
        addSubscription(apiStores.query_goods_from_redis(buyerId, shopId), new ApiCallback<ShoppingCartListResultBean>() {
            @Override
            public void onSuccess(ShoppingCartListResultBean model) {
                mvpView.hideLoading();
                // Both flags pass through unchanged for the view to decide its follow-up UI.
                mvpView.queryDataFromRedisSuccess(model, isShowPopWindow, isFromShopDetailsGoods);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryDataFromRedisFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新 redis 中的购物车集合
     *
     * @param buyerId  用户ID
     * @param dataJson 需要更新的 json
     */
    public void updateBuyerCartToRedis(String buyerId, String dataJson) {
        // Same body encoding as insertBuyerCartToRedis: the caller's JSON goes out verbatim.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), dataJson);
        addSubscription(apiStores.update_goods_redis(buyerId, requestBody), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.updateRedisDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateRedisFailure(msg);
            }

            @Override
            public void onFinish() {
                // Repeats the hide so that a completed request with no success or failure callback
                // still clears the indicator.
                mvpView.hideLoading();
            }
        });
    }
}
