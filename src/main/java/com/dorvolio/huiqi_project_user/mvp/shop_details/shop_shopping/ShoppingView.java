package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping;

import android.view.View;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

/**
 * view
 */

public interface ShoppingView {

    //显示进度条
     void showLoading();

    //隐藏进度条
    void hideLoading();
    /**
     * 商品模型查询回调
     *
     * @param GoodsModelResultBean 商品模型集合
     * @param view                 对应点击的控件
     */
    void queryGoodsModelDataSuccess(GoodsModelResultBean GoodsModelResultBean, View view);

    /**
     * Only the message arrives here; the numeric code is dropped. ApiCallback has already toasted
     * the same text, except on login expiry.
     */
    void queryGoodsModelDataFailure(String message);

    /**
     * 插入数据到 redis 中回调
     *
     * @param CommonResultParamet 插入结果
     * @param view                对应点击的控件
     */
    void insertGoodsToRedisDataSuccess(CommonResultParamet CommonResultParamet, View view, boolean isFromShopDetailsGoods);

    /**
     * Like the other failure callbacks, this is followed by hideLoading from onFinish.
     */
    void insertGoodsToRedisFailure(String message);

    /**
     * 查询redis中的数据回调
     *
     * @param ShoppingCartListResultBean redis中的购物车内容
     * @param isFromShopDetailsGoods     是否是加号点击事件
     */
    void queryDataFromRedisSuccess(ShoppingCartListResultBean ShoppingCartListResultBean, boolean isShowPopWindow, boolean isFromShopDetailsGoods);

    void queryDataFromRedisFailure(String message);

    /**
     * 更新 redis 回调
     *
     * @param CommonResultParamet 更新成功的回调
     */
    void updateRedisDataSuccess(CommonResultParamet CommonResultParamet);

    void updateRedisFailure(String message);
}
