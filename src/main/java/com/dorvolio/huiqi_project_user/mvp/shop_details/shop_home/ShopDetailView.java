/*
 * Callbacks through which ShopDetailsPresenter reports loading state and, for each of its three
 * shop requests, a success result or a failure message.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home;

public interface ShopDetailView {

    void showLoading();

    void hideLoading();

    void queryShopDataSuccess(ShopResultBean resultBean);

    void queryShopDataFailure(String msg);

    void queryShopMenuDataSuccess(ShopCategoryResultBean resultBean);

    void queryShopMenuDataFailure(String msg);

    void queryShopGoodsListDataSuccess(GoodsListResultBean resultBean);

    void queryShopGoodsListDataFailure(String msg);
}
