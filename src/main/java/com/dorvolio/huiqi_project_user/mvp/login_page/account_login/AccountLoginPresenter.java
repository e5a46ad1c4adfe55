/*
 * Drives the account-and-password login screen. doAccountLogin shows the view's loading state,
 * subscribes to the login API call through the base presenter, and reports the outcome back
 * through AccountLoginView. On success the LoginResult is passed on; on failure only the message
 * is passed and the numeric code is dropped.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.account_login;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;

public class AccountLoginPresenter extends BasePresenter<AccountLoginView> {

    private LoginActivity mActivity;

    public AccountLoginPresenter(AccountLoginView view) {
        attachView(view);
        // The cast requires the attached view to be a LoginActivity; any other AccountLoginView
        // implementation throws ClassCastException here.
        mActivity = (LoginActivity) view;
    }

    public void doAccountLogin(String account, String password) {

        mvpView.showLoading();

        addSubscription(apiStores.login(account, password), new ApiCallback<LoginResult>() {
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

                mvpView.hideLoading();
            }
        });
    }
}
