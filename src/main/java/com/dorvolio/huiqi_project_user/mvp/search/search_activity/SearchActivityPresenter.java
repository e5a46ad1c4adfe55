/*
 * Loads pages of activity search results and sends follow requests, reporting both to a
 * SearchActivityView. querySearchActivity shows the loading indicator, asks for 20 rows from the
 * given start, and passes isRefresh back with the list. focusGoods first requires a stored user id
 * and otherwise signals a login through EventBus.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_activity;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

public class SearchActivityPresenter extends BasePresenter<SearchActivityView> {

    public SearchActivityPresenter(SearchActivityView mvpView) {
        attachView(mvpView);
    }


    /**
     * start and isRefresh are not interpreted here; isRefresh is only handed back to
     * getDataSuccess with the page.
     */
    public void querySearchActivity(String userId, String keyWord, final String start, final boolean isRefresh) {
        mvpView.showLoading();
        addSubscription(apiStores.query_search_activity(userId, keyWord, start, "20"), new ApiCallback<SearchActivityListBean>() {
            @Override
            public void onSuccess(SearchActivityListBean model) {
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

    public void focusGoods(String userId, String ObjectId, String fromtWhere) {
        // Checks the id held by SharePrefManager, not the userId argument. With no stored id, a
        // LoginEvent is posted on the default EventBus and no request or view callback happens.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        FocusParemeter focusParemeter = new FocusParemeter(userId, ObjectId, fromtWhere);
        addSubscription(apiStores.focus_object(focusParemeter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.focusGoodsDataSuccess(model);
            }

            @Override
            public void onFailure(int errorReason, String msg) {
                mvpView.hideLoading();
                // Only the message reaches the view; errorReason is dropped.
                mvpView.focusGoodsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
