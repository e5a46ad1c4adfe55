/*
 * Runs the video search for a keyword, asking for 20 rows from the given start, and hands the
 * FindShopBean result plus the caller's isRefresh flag to a SearchVideoView.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_page;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

public class SearchVideoPresenter extends BasePresenter<SearchVideoView> {

    public SearchVideoPresenter(SearchVideoView mvpView) {
        attachView(mvpView);
    }


    /**
     * 搜索视频
     *
     * @param userId
     * @param keyWord
     * @param start
     */
    public void queryVideo(String userId, String keyWord, final String start, final boolean isRefresh) {
        // showLoading is not called before this request, so any indicator is the caller's to show;
        // hideLoading runs on success, on failure and in onFinish.
        addSubscription(apiStores.query_search_video(userId, keyWord, start, "20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model, isRefresh);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(errorReason, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
