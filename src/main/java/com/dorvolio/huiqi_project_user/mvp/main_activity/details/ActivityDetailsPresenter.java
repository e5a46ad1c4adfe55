/*
 * Loads one activity's details and records the user's participation in it; both steps require a
 * login token. When the token is null or empty, each method posts a LoginEvent on the default
 * EventBus and returns before showing loading or sending a request, so the view gets no callback.
 * Otherwise the method shows loading, subscribes through the base presenter and reports to
 * ActivityDetailsView. On failure it passes both the server error code and the message.
 */
package com.dorvolio.huiqi_project_user.mvp.main_activity.details;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class ActivityDetailsPresenter extends BasePresenter<ActivityDetailsView> {

    private ActivityDetailsActivity mActivity;

    public ActivityDetailsPresenter(ActivityDetailsView view) {
        attachView(view);
        // Requires the view to be an ActivityDetailsActivity; any other type throws
        // ClassCastException.
        mActivity = (ActivityDetailsActivity) view;
    }

    public void queryActivityDetails(String token, String activityId) {

        // TextUtils.isEmpty is true for both null and "", so a missing token never reaches the
        // API; activityId is not checked.
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        mvpView.showLoading();

        addSubscription(apiStores.query_activity_details(token, activityId), new ApiCallback<ActivityItemBean>() {
            @Override
            public void onSuccess(ActivityItemBean activityItemBean) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(activityItemBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Unlike the login presenters, the numeric failure code is forwarded along with
                // the message.
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * password is forwarded unchanged with the token and activityId, after the same empty-token
     * check as queryActivityDetails.
     */
    public void insertActivityRecord(String token, String activityId, String password) {
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        mvpView.showLoading();

        addSubscription(apiStores.insert_activity_records(token, activityId, password), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.insertRecordSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertRecordFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
