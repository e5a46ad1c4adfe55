/*
 * Sends three server requests for the invitation-code screen and hands each result to an
 * InventCodeView: it checks an invitation code for a user, queries login status by invitation
 * code, and checks for an available update. Each method registers its request through
 * addSubscription, inherited from BasePresenter. Each one reports back through the mvpView
 * attached in the constructor. None of these methods calls showLoading; they only hide it.
 */
package com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.LoginStatusResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;

public class InventCodePresenter extends BasePresenter<InventCodeView> {

    /**
     * Holds the same object as the attached view, cast to MainActivity.
     */
    private MainActivity mActivity;

    public InventCodePresenter(InventCodeView view) {
        attachView(view);
        // The cast throws ClassCastException unless the view passed in is a MainActivity, so only
        // that activity can build this presenter.
        mActivity= (MainActivity) view;
    }

    /**
     * 验证邀请码
     * @param userId
     * @param code
     */
    public void queryInventDetails(String userId, String code){
        // On failure only the message reaches the view, and the numeric code is dropped.
        // hideLoading also runs in onFinish, so if ApiCallback calls onFinish after onSuccess or
        // onFailure, the view sees it twice.
        addSubscription(apiStores.query_invent_details(userId, code), new ApiCallback<InventResultBean>() {

            @Override
            public void onSuccess(InventResultBean result) {
                mvpView.hideLoading();
                mvpView.getInventDataSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getInventDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查询登录状态
     * @param inventCode
     */
    public void queryLoginStatus(String inventCode){
        addSubscription(apiStores.query_login_status(inventCode), new ApiCallback<LoginStatusResult>() {

            @Override
            public void onSuccess(LoginStatusResult result) {
                mvpView.hideLoading();
                mvpView.getLoginStatusSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getLoginStatusFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查询是否有可用更新
     */
    public void checkUpdate(){
        addSubscription(apiStores.check_update(), new ApiCallback<UpdateVersionModel>() {

            @Override
            public void onSuccess(UpdateVersionModel result) {
                mvpView.hideLoading();
                mvpView.getUpdateInfoSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getUpdateInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
