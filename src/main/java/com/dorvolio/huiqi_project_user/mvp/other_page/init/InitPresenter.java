/*
 * Fetches commodity category data for the init screen and routes the result to the attached
 * InitView, calling hideLoading and then either getDataSuccess or getDataFailure.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.init;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.init.InitActivity;

public class InitPresenter extends BasePresenter<InitView> {
    private InitActivity mActivity;

    public InitPresenter(InitView view) {
        attachView(view);
        mActivity = mActivity;
    }

    public void queryCommunityData() {
        // No showLoading call comes before this request; hideLoading runs in the success or
        // failure branch and again in onFinish, so the view must tolerate repeated calls.
        addSubscription(apiStores.query_commodity_category(), new ApiCallback<CommodityCategoryBean>() {
            @Override
            public void onSuccess(CommodityCategoryBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
