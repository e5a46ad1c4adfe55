/*
 * Callbacks SearchPresenter uses to deliver its four results: a success and a failure method per
 * request, where failures carry the error code and message, plus showLoading and hideLoading.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;

public interface SearchView {

    void getSearchHistorySuccess(SearchRecordsBean searchRecordsBean);

    void getSearchHistoryFailure(int errorReason, String msg);

    /**
     * key is the historyDescribe the suggestions were requested for.
     */
    void getSearchCascadeSuccess(SearchRecordsBean searchRecordsBean,String key);

    void getSearchCascadeFailure(int errorReason, String msg);

    void getSearchHotSuccess(HotListBean hotListBean);

    void getSearchHotFailure(int errorReason, String msg);

    void deleteSearchHistorySuccess(CommonResultParamet commonResult,int position);

    void deleteSearchHistoryFailure(int errorReason, String msg);

    void showLoading();

    void hideLoading();
}
