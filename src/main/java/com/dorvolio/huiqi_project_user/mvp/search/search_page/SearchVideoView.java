/*
 * Receives SearchVideoPresenter's video result page with its refresh flag, errors with code and
 * message, and loading changes.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_page;

import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;

public interface SearchVideoView {

    void getDataSuccess(FindShopBean model, boolean isRefresh);

    void getDataFailure(int errorReason, String msg);

    void showLoading();

    void hideLoading();
}
