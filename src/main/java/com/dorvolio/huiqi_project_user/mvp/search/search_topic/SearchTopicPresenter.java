/*
 * Runs the topic search for a keyword. It shows the loading indicator first, asks for 20 rows from
 * the given start, and passes the SearchTopicListBean and the caller's isRefresh flag to a
 * SearchTopicView.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_topic;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

public class SearchTopicPresenter extends BasePresenter<SearchTopicView> {

    public SearchTopicPresenter(SearchTopicView mvpView) {
        attachView(mvpView);
    }


    /**
     * 搜索 话题
     *
     * @param userId
     * @param keyWord
     * @param start
     */
    public void querySearchTopic(String userId, String keyWord, final String start, final boolean isRefresh) {
        mvpView.showLoading();
        // The page size is fixed at "20" and sent as a string; hideLoading runs on success, on
        // failure and in onFinish.
        addSubscription(apiStores.query_search_topic(userId, keyWord, start, "20"), new ApiCallback<SearchTopicListBean>() {
            @Override
            public void onSuccess(SearchTopicListBean model) {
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
