/*
 * Callbacks that TopicDetailsPresenter drives: loading toggles, the topic detail result, and a
 * video page result that carries the caller's isRefresh flag back.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.top_details;

import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;

public interface TopicDetailsView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(FindShopBean model, boolean isRefresh);

    void getDataFailure(int code, String msg);

    void getTopicInfoSuccess(TopicDetailsInfo model);

    void getTopicInfoFailure(int code, String msg);
}
