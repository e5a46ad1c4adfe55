/*
 * Loads a shop page from three independent requests: shop panel details, menu categories and the
 * goods list, each keyed by user id and shop id. Each method sends its call through
 * addSubscription and forwards the result to its own pair of ShopDetailView callbacks, hiding the
 * loading indicator in every callback. The methods share no state besides the attached view, so
 * nothing in this class requires them to run in a set order.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ShopActivity;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailView> {
    private ShopActivity mActivity;


    public ShopDetailsPresenter(ShopDetailView shopDetailView) {
        attachView(shopDetailView);
        // Construction requires the view to be a ShopActivity; any other ShopDetailView
        // implementation makes this cast throw ClassCastException.
        mActivity = (ShopActivity) shopDetailView;
    }

    /**
     * 查询店铺面板信息.
     */
    public void queryShopDetails(String userId, String shopId) {
        // Failure passes only msg to the view; the numeric code is dropped, as in the other two
        // methods.
        addSubscription(apiStores.query_shop_details(userId, shopId), new ApiCallback<ShopResultBean>() {
            @Override
            public void onSuccess(ShopResultBean resultBean) {
                mvpView.hideLoading();
                mvpView.queryShopDataSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryShopDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 查询店铺菜单分类
     *
     * @param userId
     * @param shopId
     */
    public void queryShopMenuList(String userId, String shopId) {
        // Results arrive as ShopCategoryResultBean and go to the menu callbacks, independent of
        // the goods-list request.
        addSubscription(apiStores.query_shop_menu(userId, shopId), new ApiCallback<ShopCategoryResultBean>() {
            @Override
            public void onSuccess(ShopCategoryResultBean resultBean) {
                mvpView.hideLoading();
                mvpView.queryShopMenuDataSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryShopMenuDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查询商品列表
     *
     * @param userId
     * @param shopId
     */
    public void queryShopGoodsList(String userId, String shopId) {
        // Only the goods-list request shows the loading indicator; the panel and menu requests
        // rely on their callbacks only to hide it.
        mvpView.showLoading();
        addSubscription(apiStores.query_shop_goods_list(userId, shopId), new ApiCallback<GoodsListResultBean>() {
            @Override
            public void onSuccess(GoodsListResultBean resultBean) {
                mvpView.hideLoading();
                mvpView.queryShopGoodsListDataSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryShopGoodsListDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
