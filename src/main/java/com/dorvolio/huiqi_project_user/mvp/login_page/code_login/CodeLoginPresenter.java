/*
 * Drives the SMS-code login screen with two independent requests: getMsgCode asks the server to
 * send a code to a phone number, and doCodeLogin logs in with that phone and code. Each request
 * shows loading and subscribes through the base presenter. Success or failure then goes to that
 * request's own pair of CodeLoginView callbacks, and the failure code is discarded.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.code_login;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.LoginResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.login.MsgLoginActivity;

public class CodeLoginPresenter extends BasePresenter<CodeLoginView> {

    private MsgLoginActivity mActivity;

    public CodeLoginPresenter(CodeLoginView view) {
        attachView(view);
        // Requires the view to be a MsgLoginActivity, or the cast throws ClassCastException.
        mActivity = (MsgLoginActivity) view;
    }

    public void doCodeLogin(String phone, String code) {

        mvpView.showLoading();

        addSubscription(apiStores.code_login(phone, code), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                mvpView.hideLoading();
                mvpView.loginSuccess(loginResult);
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();
                mvpView.loginFailure(msg);
            }

            @Override
            public void onFinish() {
                // hideLoading is also called in onSuccess and onFailure, so the view can receive
                // it more than once for one request.
                mvpView.hideLoading();
            }
        });
    }

    public void getMsgCode(String phone) {

        mvpView.showLoading();

        // The second argument is fixed at "0" here, while the registration and password-reset
        // presenters send "1" and "2" to the same call.
        addSubscription(apiStores.send_msg_code(phone, "0"), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.getMobileCodeSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getMobileCodeFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
