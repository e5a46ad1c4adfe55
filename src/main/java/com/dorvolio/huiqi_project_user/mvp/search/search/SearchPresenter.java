/*
 * Runs the search screen's four requests (history, hot words, suggestions for a typed prefix, and
 * history deletion) and reports each result to the attached SearchView. Each method registers its
 * request through addSubscription and answers in an ApiCallback. That callback hides loading and
 * then passes the model, or the error code and message, to the matching view method.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.search.SearchActivity;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Holds the same object as mvpView, cast to the concrete activity.
     */
    private SearchActivity mActivity;

    public SearchPresenter(SearchView mvpView) {
        attachView(mvpView);
        // The cast throws ClassCastException unless the view passed in is a SearchActivity.
        mActivity = (SearchActivity) mvpView;
    }

    /**
     * 查询搜索记录
     *
     * @param userId
     */
    public void querySearchHistory(String userId) {
        // No method here calls showLoading. hideLoading runs in onSuccess or onFailure and also in
        // onFinish, so it must tolerate repeated calls.
        addSubscription(apiStores.query_search_history(userId), new ApiCallback<SearchRecordsBean>() {
            @Override
            public void onSuccess(SearchRecordsBean model) {
                mvpView.hideLoading();
                mvpView.getSearchHistorySuccess(model);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                mvpView.getSearchHistoryFailure(errorReason, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 查询搜索热词
     *
     * @param userId
     */
    public void querySearchHot(String userId) {
        addSubscription(apiStores.query_search_hot(userId), new ApiCallback<HotListBean>() {
            @Override
            public void onSuccess(HotListBean model) {
                mvpView.hideLoading();
                mvpView.getSearchHotSuccess(model);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                mvpView.getSearchHotFailure(errorReason, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 查询联想热词
     *
     * @param userId
     */
    public void querySearchCascade(String userId, final String historyDescribe, String editString) {
        // A null or empty describe sends no request and triggers no view callback.
        if (TextUtils.isEmpty(historyDescribe)){
            return;
        }
        // Skips the request when the typed text starts with the same character as historyDescribe.
        // With historyDescribe "abc" and editString "axy" nothing is sent; with editString "bxy"
        // the request goes out. The isEmpty check on editString comes first, so subSequence never
        // runs on an empty string.
        if (!TextUtils.isEmpty(editString) && TextUtils.equals(historyDescribe.subSequence(0,1),editString.subSequence(0,1))){
            return;
        }
        addSubscription(apiStores.query_search_cascade(userId, historyDescribe), new ApiCallback<SearchRecordsBean>() {
            @Override
            public void onSuccess(SearchRecordsBean model) {
                mvpView.hideLoading();
                // historyDescribe is captured, so the view receives the key the suggestions were
                // fetched for.
                mvpView.getSearchCascadeSuccess(model,historyDescribe);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                mvpView.getSearchCascadeFailure(errorReason, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 删除搜索记录
     *
     * @param userId
     */
    public void querySearchDelete(String userId, String searchId, String searchIds, String type, final int position) {
        // position is not sent to the server; it is carried through the callback and handed back
        // unchanged with the result.
        addSubscription(apiStores.query_search_delete(userId, searchId, searchIds, type), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.deleteSearchHistorySuccess(model, position);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                mvpView.deleteSearchHistoryFailure(errorReason, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
