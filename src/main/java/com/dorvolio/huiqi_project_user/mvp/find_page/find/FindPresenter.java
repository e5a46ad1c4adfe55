/*
 * Binds a FindView and sends two paged video-list requests through the inherited apiStores,
 * handing each to addSubscription with a callback that hides loading and routes the FindShopBean
 * result, or the error code and message, to a matching pair of view methods.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find;

import android.util.Log;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

public class FindPresenter extends BasePresenter<FindView>{
    public FindPresenter(FindView mv) {
        attachView(mv);
    }

    //查询客户视频订单列表
    public void queryMineVideoOrder(final String userId, final String followedUserId, final String pageIndext, final boolean isRefresh){
        // Logs the query arguments at error level under the tag like.
        Log.e("like", "userId" + userId+";followedUserId:"+followedUserId + "pageIndext:" + pageIndext);
        // Page size is fixed at "20"; isRefresh is never sent, only handed back to the view with
        // the result.
        addSubscription(apiStores.query_find_order(userId, followedUserId, pageIndext,"20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // hideLoading runs in all three callbacks, so the view must tolerate it being
                // called while loading is already hidden.
                mvpView.hideLoading();
            }


        });
    }

    //查询喜欢视频列表
    public void queryLikeList(final String vidoeId,final String userId,final String pageIndext,final boolean isRefresh){
        addSubscription(apiStores.query_like_video_list( vidoeId,userId, pageIndext,"20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getLikeDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getLikeDataFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
