/*
 * Callbacks the account-login presenter invokes around one login request and its outcome.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.account_login;

public interface AccountLoginView {

    void showLoading();

    void hideLoading();

    void loginSuccess(LoginResult loginResult);

    void loginFailure(String errorMsg);
}
