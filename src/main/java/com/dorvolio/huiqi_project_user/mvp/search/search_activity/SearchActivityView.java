/*
 * Callbacks for SearchActivityPresenter: the result page with its refresh flag, follow results,
 * errors, and control of the loading indicator.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_activity;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface SearchActivityView {


    void getDataSuccess(SearchActivityListBean model, boolean isRefresh);

    void getDataFailure(int errorReason, String msg);

    void focusGoodsDataSuccess(CommonResultParamet commonResult);

    void focusGoodsDataFailure(String msg);

    void showLoading();

    void hideLoading();
}
