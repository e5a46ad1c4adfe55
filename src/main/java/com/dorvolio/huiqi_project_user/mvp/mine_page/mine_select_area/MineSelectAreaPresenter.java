/*
 * Presenter for the area picker, which fetches provinces and then the cities or towns under a
 * given code through `apiStores`, delivering each reply to `MineSelectAreaView`. Both queries
 * report through the same `getDataSuccess` and `getDataFailure`, so the view has to track which
 * level it asked for. Neither method calls `showLoading`, but every callback calls `hideLoading`.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_area;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectAreaActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectProvince;

public class MineSelectAreaPresenter extends BasePresenter<MineSelectAreaView> {

    private SelectAreaActivity mActivity;

    public MineSelectAreaPresenter(MineSelectAreaView view) {
        attachView(view);
        // The view must be a `SelectAreaActivity`, or this cast throws.
        mActivity = (SelectAreaActivity) view;
    }

    public void queryProvince() {
        addSubscription(apiStores.query_province(), new ApiCallback<SelectProvince>() {
            @Override
            public void onSuccess(SelectProvince selectProvince) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(selectProvince);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * `code` is the parent area code sent to `query_city`. Inside `onFailure`, the `int code`
     * parameter shadows it.
     */
    public void queryCityOrTown(String code) {
        addSubscription(apiStores.query_city(code), new ApiCallback<SelectProvince>() {
            @Override
            public void onSuccess(SelectProvince selectProvince) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(selectProvince);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
