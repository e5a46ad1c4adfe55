/*
 * Callbacks that FindPresenter drives: a loading toggle, plus separate success and failure pairs
 * for the order query and the liked-video query.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find;

public interface FindView{
        void showLoading();
        void hideLoading();

        //查询客户订单
        void getDataSuccess(FindShopBean model,boolean isRefresh);
        void getDataFailure(int code,String msg);

        //喜欢视频
        void getLikeDataSuccess(FindShopBean model,boolean isRefresh);
        void getLikeDataFailure(int code,String msg);

    }
