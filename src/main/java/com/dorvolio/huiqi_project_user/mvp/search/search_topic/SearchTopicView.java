/*
 * Receives SearchTopicPresenter's topic page with its refresh flag, errors, and loading changes.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_topic;

public interface SearchTopicView {

    void getDataSuccess(SearchTopicListBean model,boolean isRefresh);

    void getDataFailure(int errorReason, String msg);

    void showLoading();

    void hideLoading();
}
