/*
 * Callbacks for the SMS-code login presenter: a loading pair shared by both requests, plus
 * separate success and failure callbacks for the login call and for the code request.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.code_login;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.LoginResult;

public interface CodeLoginView {

    void showLoading();

    void hideLoading();

    void loginSuccess(LoginResult loginResult);

    void loginFailure(String errorMsg);

    void getMobileCodeSuccess(CommonResultParamet commonResultParamet);

    void getMobileCodeFailure(String msg);
}
