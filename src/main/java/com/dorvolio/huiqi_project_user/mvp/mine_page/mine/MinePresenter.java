/*
 * Loads a user's profile and activity information and reports each outcome to a MineView. When
 * userId is null or empty, both methods post a LoginEvent on the default EventBus and return.
 * Otherwise they call showLoading, register the request through addSubscription, and hide loading
 * in the callbacks. Failures pass both the code and the message to the view.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView view) {
        attachView(view);
    }

    /**
     * 加载用户信息
     * @param userId
     * @param token
     */
    public void queryUserInfor(String userId, String token) {
        // Checked before showLoading, so a missing user id never turns on a loading indicator.
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        mvpView.showLoading();
        // token is sent only with this request; queryActivityinfor sends just userId.
        addSubscription(apiStores.query_user_info(userId, token), new ApiCallback<UserInfoBeanResult>() {

            @Override
            public void onSuccess(UserInfoBeanResult model) {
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

    /**
     * 加载活动信息
     * @param userId
     */
    public void queryActivityinfor(String userId) {
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        mvpView.showLoading();
        // hideLoading runs in the result callback and again in onFinish, so the view may get it
        // twice for one request.
        addSubscription(apiStores.query_activity_info(userId), new ApiCallback<ActivityInfoBean>() {

            @Override
            public void onSuccess(ActivityInfoBean model) {
                mvpView.hideLoading();
                mvpView.getActivityInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getActivityInfoFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
